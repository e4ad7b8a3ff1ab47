/*
 * Server answer for the client theme, filled by fastjson by field name: the inherited error fields
 * plus one nested ClientTheme holding the package url and its version code.
 */
package com.app.model.protocol;

import java.io.Serializable;

/**
 * The answer that names the client's current theme package.
 */
public class ClientThemesP extends BaseProtocol {

    private static final long serialVersionUID = 1L;

    /**
     * Null when the answer carries no client_theme object.
     */
    private ClientTheme client_theme;

    public ClientTheme getClient_theme() {
        return client_theme;
    }

    public void setClient_theme(ClientTheme client_theme) {
        this.client_theme = client_theme;
    }

    /** A theme package: the file to download and its version number. */
    public static class ClientTheme implements Serializable {

        private static final long serialVersionUID = 1L;

        /**
         * These defaults remain when the answer omits the fields, so a missing version reads as 0.
         */
        private String file_url = "";
        private int version_code = 0;

        public String getFile_url() {
            return file_url;
        }

        public void setFile_url(String file_url) {
            this.file_url = file_url;
        }

        public int getVersion_code() {
            return version_code;
        }

        public void setVersion_code(int version_code) {
            this.version_code = version_code;
        }
    }
}
