/*
 * Static facade that forwards each token and identity lookup to AccountTokenStore with the
 * caller's Context and adds no logic of its own. The three token-info reads rewrap the store's
 * AccountToken as a TokenInfo through TokenInfo.copyOf, so a missing token passes through as null.
 */
package app.auth;

import android.content.Context;

import account.AccountTokenStore;

public class AuthHelper extends AccountTokenStore {

    public static void clear(Context context) {
        AccountTokenStore.clear(context);
    }


    public static String getAccessToken(Context context) {
        return AccountTokenStore.getAccessToken(context);
    }

    public static String getRefreshToken(Context context) {
        return AccountTokenStore.getRefreshToken(context);
    }

    /**
     * Static synchronized locks on AuthHelper.class, so it serialises callers of this class only,
     * not direct callers of AccountTokenStore.
     */
    public synchronized static String getUserId(Context context) {
        return AccountTokenStore.getUserId(context);
    }

    public static String getOpenId(Context context) {
        return AccountTokenStore.getOpenId(context);
    }

    public static String getNickname(Context context) {
        return AccountTokenStore.getNickname(context);
    }

    /**
     * Any exception thrown by the store reaches the caller unchanged.
     */
    public static boolean checkLogin(Context context) throws Exception {
        return AccountTokenStore.checkLogin(context);
    }

    //以下方法将读取到的token信息包装为TokenInfo，读取不到时返回null
    public static TokenInfo getTokenInfo(Context context) {
        return TokenInfo.copyOf(AccountTokenStore.readTokenInfo(context));
    }

    /**
     * Shares the AuthHelper.class lock with getUserId.
     */
    public synchronized static TokenInfo getTokenInfoSync(Context context) {
        return TokenInfo.copyOf(AccountTokenStore.readTokenInfoSync(context));
    }

    public static TokenInfo getSavedTokenInfo(Context context) {
        return TokenInfo.copyOf(AccountTokenStore.readSavedTokenInfo(context));
    }

}
