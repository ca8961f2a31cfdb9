package com.huawei.hms.baselegacyapi;

public final class R {
	private R() {
	}

	public static final class color {
		private color() {
		}

		public static int emui_color_gray_1 = 2131099932;

		public static int emui_color_gray_10 = 2131099933;

		public static int emui_color_gray_7 = 2131099934;
	}

	public static final class id {
		private id() {
		}

		public static int enable_service_text = 2131428269;
	}

	public static final class layout {
		private layout() {
		}

		public static int activity_endisable_service = 2131623968;
	}

	public static final class string {
		private string() {
		}

		public static int hms_apk_not_installed_hints = 2132018289;

		public static int hms_bindfaildlg_message = 2132018290;

		public static int hms_bindfaildlg_title = 2132018291;

		public static int hms_confirm = 2132018292;

		public static int hms_is_spoof = 2132018293;

		public static int hms_spoof_hints = 2132018295;
	}

	public static final class style {
		private style() {
		}

		public static int Base_Translucent = 2132082996;
	}
}
