/*
 * Keys each download task by the uppercase MD5 hex digest of its URL.
 */
package com.app.download;

public class Md5KeyProvider implements KeyProvider {
    @Override
    public String generateKey(DownloadTask task) {
        return Md5Util.md5Upper(task.getUrl());
    }

}
