// Stand-in for the ad service's request, not the real library: it carries nothing and is only
// built so that the game's screens can hand it to the stand-in AdView.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {

        /**
         * The agent is ignored here; the real builder records it on the request it builds.
         */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
