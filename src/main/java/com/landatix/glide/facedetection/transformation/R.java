package com.landatix.glide.facedetection.transformation;

public final class R {
    public static final class attr {
        public static final int buttonSize = 0x7f040065;
        public static final int circleCrop = 0x7f0400ae;
        public static final int colorScheme = 0x7f0400c8;
        public static final int imageAspectRatio = 0x7f04014c;
        public static final int imageAspectRatioAdjust = 0x7f04014d;
        public static final int scopeUris = 0x7f0401ca;
    }

    public static final class color {
        public static final int common_google_signin_btn_text_dark = 0x7f06004e;
        public static final int common_google_signin_btn_text_dark_default = 0x7f06004f;
        public static final int common_google_signin_btn_text_dark_disabled = 0x7f060050;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f060051;
        public static final int common_google_signin_btn_text_dark_pressed = 0x7f060052;
        public static final int common_google_signin_btn_text_light = 0x7f060053;
        public static final int common_google_signin_btn_text_light_default = 0x7f060054;
        public static final int common_google_signin_btn_text_light_disabled = 0x7f060055;
        public static final int common_google_signin_btn_text_light_focused = 0x7f060056;
        public static final int common_google_signin_btn_text_light_pressed = 0x7f060057;
    }

    public static final class drawable {
        public static final int common_full_open_on_phone = 0x7f08009b;
        public static final int common_google_signin_btn_icon_dark = 0x7f08009c;
        public static final int common_google_signin_btn_icon_dark_focused = 0x7f08009d;
        public static final int common_google_signin_btn_icon_dark_normal = 0x7f08009e;
        public static final int common_google_signin_btn_icon_light = 0x7f0800a1;
        public static final int common_google_signin_btn_icon_light_focused = 0x7f0800a2;
        public static final int common_google_signin_btn_icon_light_normal = 0x7f0800a3;
        public static final int common_google_signin_btn_text_dark = 0x7f0800a5;
        public static final int common_google_signin_btn_text_dark_focused = 0x7f0800a6;
        public static final int common_google_signin_btn_text_dark_normal = 0x7f0800a7;
        public static final int common_google_signin_btn_text_light = 0x7f0800aa;
        public static final int common_google_signin_btn_text_light_focused = 0x7f0800ab;
        public static final int common_google_signin_btn_text_light_normal = 0x7f0800ac;
    }

    public static final class id {
        public static final int adjust_height = 0x7f0a0052;
        public static final int adjust_width = 0x7f0a0053;
        public static final int auto = 0x7f0a005e;
        public static final int dark = 0x7f0a00a5;
        public static final int icon_only = 0x7f0a00f7;
        public static final int light = 0x7f0a0113;
        public static final int none = 0x7f0a0158;
        public static final int standard = 0x7f0a01b0;
        public static final int wide = 0x7f0a01e6;
    }

    public static final class integer {
        public static final int google_play_services_version = 0x7f0b0008;
    }

    public static final class string {
        public static final int app_name = 0x7f10001e;
        public static final int common_google_play_services_enable_button = 0x7f10004f;
        public static final int common_google_play_services_enable_text = 0x7f100050;
        public static final int common_google_play_services_enable_title = 0x7f100051;
        public static final int common_google_play_services_install_button = 0x7f100052;
        public static final int common_google_play_services_install_title = 0x7f100054;
        public static final int common_google_play_services_notification_ticker = 0x7f100056;
        public static final int common_google_play_services_unknown_issue = 0x7f100057;
        public static final int common_google_play_services_unsupported_text = 0x7f100058;
        public static final int common_google_play_services_update_button = 0x7f100059;
        public static final int common_google_play_services_update_text = 0x7f10005a;
        public static final int common_google_play_services_update_title = 0x7f10005b;
        public static final int common_google_play_services_updating_text = 0x7f10005c;
        public static final int common_google_play_services_wear_update_text = 0x7f10005d;
        public static final int common_open_on_phone = 0x7f10005e;
        public static final int common_signin_button_text = 0x7f10005f;
        public static final int common_signin_button_text_long = 0x7f100060;
    }

    public static final class styleable {
        public static final int[] LoadingImageView = {attr.circleCrop, attr.imageAspectRatio, attr.imageAspectRatioAdjust};
        public static final int LoadingImageView_circleCrop = 0;
        public static final int LoadingImageView_imageAspectRatio = 1;
        public static final int LoadingImageView_imageAspectRatioAdjust = 2;
        public static final int[] SignInButton = {attr.buttonSize, attr.colorScheme, attr.scopeUris};
        public static final int SignInButton_buttonSize = 0;
        public static final int SignInButton_colorScheme = 1;
        public static final int SignInButton_scopeUris = 2;
    }
}
