package app.format;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Formatter that ignores the product id and returns the raw price string unchanged.
 */
public class DefaultFormatter implements Formatter {
    @NonNull
    @Override
    public CharSequence format(@Nullable String productId, @NonNull String price) {
        return price;
    }
}
