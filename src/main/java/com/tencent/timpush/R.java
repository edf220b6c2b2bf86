package com.tencent.timpush;

public final class R {

    private R() {}

    public final static class string {

        public static final int system_default_channel = 2131821483;

        private string() {}
    }
}
