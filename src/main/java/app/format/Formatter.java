package app.format;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * 格式化价格，将原始数值转换成目标格式
 */
public interface Formatter {
    /**
     *
     * @param productId 商品id
     * @param price 原始价格
     * @return 格式化后的价格
     */
    @NonNull
    CharSequence format(@Nullable String productId, @NonNull String price);
}
