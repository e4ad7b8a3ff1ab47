/*
 * Lets AccountToken values be handed out as TokenInfo, copying access token, refresh token and
 * expiry, with null passed through.
 */
package app.auth;

import account.AccountToken;

public class TokenInfo extends AccountToken {
    public TokenInfo(String accessToken, String refreshToken, long expireAt) {
        super(accessToken, refreshToken, expireAt);
    }

    public static TokenInfo copyOf(AccountToken info) {
        if (info == null) return null;
        return new TokenInfo(info.getAccessToken(), info.getRefreshToken(), info.getExpireAt());
    }
}
