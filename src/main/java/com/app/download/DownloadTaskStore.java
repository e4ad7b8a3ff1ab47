package com.app.download;

import java.util.List;

/**
 * Persistence for download tasks; URLs and cookies are arrays.
 */
public interface DownloadTaskStore {

    /**
     * create a new task.
     *
     * @param url download url
     * @param suggestedDownloadName default filename
     * @param cookies cookies
     * @param md5 md5
     * @param groupId group id
     * @param extJSON extra data
     * @return the created task.
     */
    DownloadTask createTask(String[] url, String suggestedDownloadName, String[] cookies, String md5, String groupId, String extJSON);

    /**
     * save the task to persistence storage.
     *
     * @param task
     */
    void save(DownloadTask task);

    /**
     * update persisted task..
     *
     * @param task
     */
    void update(DownloadTask task);

    /**
     * insert new task
     *
     * @param task
     */
    void insert(DownloadTask task);

    /**
     * find a saved task by its url.
     */
    DownloadTask findByUrl(String uri);

    /**
     * find all saved tasks.
     */
    List<DownloadTask> findAll();

    /**
     * remove the task.
     */
    void remove(DownloadTask task);


}
