/* Stand-in for the Google Mobile Ads SDK, which is not served here: no network, no real ads. */
package com.google.android.gms.ads;

import java.util.List;

public final class RequestConfiguration {
    private RequestConfiguration() {
    }

    public static final class Builder {
        /**
         * Ids ignored; the SDK stores them.
         */
        public Builder setTestDeviceIds(List<String> testDeviceIds) {
            return this;
        }
    }
}
