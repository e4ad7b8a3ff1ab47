package app.bridge;

import android.app.Application;

import com.app.model.protocol.bean.ProtocolUrlB;

import java.util.List;

/**
 * Contract for a Weex rendering backend, set up with the Application, that renders pages by URL
 * and label, optionally cached or stacked, and fires named event payloads.
 */
public interface WeexAdapter {
    void initWeex(Application application);

    void renderWeex(String url, String label, boolean useCache);

    void renderWeexPage(String url, String label, boolean useCache, boolean useStack);

    void fireEvent(String payload, String name);

    void weexBack();

    void destroy();

    String resolveUrl(String url);

    void setProtocolUrls(List<ProtocolUrlB> urls);
}
