// Stand-in for the AdGem offer wall SDK (com.adgem:adgem-android), an ad service that is not served: only the
// members the app calls. Its offer wall always holds one offer: a registered callback hears so, and showing the
// wall reports that offer rewarded and the wall closed, posted to the main thread as a shown wall would be.
package com.adgem.android;

public class PlayerMetadata {
    private final String id;
    private final int placement;
    private final String customFields;

    private PlayerMetadata(Builder builder) {
        id = builder.id;
        placement = builder.placement;
        customFields = builder.customFields;
    }

    public static class Builder {
        private String id;
        private int placement;
        private String customFields;

        public Builder id(String id) {
            this.id = id;
            return this;
        }

        public Builder placement(int placement) {
            this.placement = placement;
            return this;
        }

        public Builder customFields(String customFields) {
            this.customFields = customFields;
            return this;
        }

        public PlayerMetadata build() {
            return new PlayerMetadata(this);
        }
    }
}
