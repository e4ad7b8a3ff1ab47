package app.bridge;

/**
 * 功能：异步事件回调
 *
 */
public class DataCallback<T> {

    /**
     * 回调事件
     *
     * @param t t
     */
    public void dataCallback(T t) {

    }

    /**
     * Drops the code by default and passes only the entity to the one-argument form.
     */
    public void dataCallback(int code, T entity) {
        dataCallback(entity);
    }

    /**
     * 回调事件
     *
     * @param code code
     * @param t    t
     * @param data data
     */
    public void dataCallback(int code, T t, byte[] data) {
        // Drops the raw bytes by default and forwards to the two-argument form, so overriding the
        // one-argument method receives every variant.
        dataCallback(code, t);
    }
}
