package com.app.model.protocol;

/**
 * The answer of the update check: whether a new version is there, its name, what it brings, the file to
 * download and whether the update is forced (force_update 1).
 */
public class UpdateP extends BaseProtocol {

    private static final long serialVersionUID = 1L;

    /**
     * Public fields with no getters; force_update is an int flag where 1 means forced.
     */
    public boolean has_new_version = false;
    public String version_name = "";
    public String feature = "";
    public String file_url = "";
    public int force_update = 0;
}
