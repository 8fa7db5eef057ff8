package com.miratro.base;

public final class R {
	public static final class anim {
		public static final int clicks=0x7f040000;
		public static final int cycle_7=0x7f040001;
		public static final int exit_dialog_enter=0x7f040002;
		public static final int exit_dialog_exit=0x7f040003;
		public static final int image_progress=0x7f040004;
		public static final int menu_dialog_enter=0x7f040005;
		public static final int menu_dialog_exit=0x7f040006;
		public static final int slide_from_bottom=0x7f040007;
		public static final int slide_out_bottom=0x7f040008;
	}
	public static final class array {
		public static final int item_pkgName_lists=0x7f060001;
		public static final int item_pkg_lists=0x7f060000;
	}
	public static final class attr {
		public static final int AccelerProgressBarStyle=0x7f010000;
		public static final int text=0x7f010001;
		public static final int textColor=0x7f010002;
		public static final int textSize=0x7f010003;
		public static final int maxDepth=0x7f010005;
		public static final int maxRotateDegree=0x7f010004;
		public static final int dotColor=0x7f01000a;
		public static final int dotCount=0x7f010006;
		public static final int dotRadius=0x7f010008;
		public static final int dotSpacing=0x7f010009;
		public static final int duration=0x7f010007;
	}
	public static final class color {
		public static final int app_list_item_bg=0x7f070004;
		public static final int gray333333=0x7f070001;
		public static final int pager_font_color_title=0x7f070003;
		public static final int pager_line_top_title=0x7f070002;
		public static final int search_item_bg=0x7f070000;
	}
	public static final class dimen {
		public static final int activity_horizontal_margin=0x7f080000;
		public static final int activity_vertical_margin=0x7f080001;
	}
	public static final class drawable {
		public static final int activity_bg=0x7f020000;
		public static final int activity_head_bar_bg=0x7f020001;
		public static final int app_arrow_small=0x7f020002;
		public static final int app_list_pressed_color=0x7f02006a;
		public static final int bg_bottom=0x7f020003;
		public static final int bg_bottom_def=0x7f020004;
		public static final int bg_bottom_press=0x7f020005;
		public static final int bg_dialog_btn_def=0x7f020006;
		public static final int bg_dialog_btn_press=0x7f020007;
		public static final int bg_dialog_exit=0x7f020008;
		public static final int bg_mid_def=0x7f020009;
		public static final int bg_mid_press=0x7f02000a;
		public static final int bg_single_def=0x7f02000f;
		public static final int bg_single_press=0x7f020010;
		public static final int bg_top=0x7f020011;
		public static final int bg_top_def=0x7f020012;
		public static final int bg_top_press=0x7f020013;
		public static final int dash_horizontal=0x7f020014;
		public static final int dash_horizontal_line=0x7f020015;
		public static final int dash_vertical=0x7f020016;
		public static final int dash_vertical_line=0x7f020017;
		public static final int ic_launcher=0x7f02001f;
		public static final int icon_huangguan=0x7f020027;
		public static final int icon_menu_main=0x7f02002b;
		public static final int icon_siyecao=0x7f020033;
		public static final int icon_taoxin=0x7f020034;
		public static final int icon_xingxing=0x7f020036;
		public static final int listview_arrow=0x7f02003f;
		public static final int logo_other=0x7f020040;
		public static final int logo_qq=0x7f020041;
		public static final int logo_qzone=0x7f020042;
		public static final int logo_shortmessage=0x7f020043;
		public static final int logo_sinaweibo=0x7f020044;
		public static final int logo_tencentweibo=0x7f020045;
		public static final int logo_wechat=0x7f020046;
		public static final int logo_wechatmoments=0x7f020047;
		public static final int pager_btn_search_top_right_normal=0x7f02004e;
		public static final int pager_btn_search_top_right_pressed=0x7f02004f;
		public static final int pager_frame_bottom_back_normal=0x7f020050;
		public static final int pager_frame_bottom_back_press=0x7f020051;
		public static final int pager_selector_btn_frame_bottom_back=0x7f020052;
		public static final int pager_selector_search_top_right=0x7f020053;
		public static final int pp_drawable_blackish_green=0x7f020071;
		public static final int pp_list_color1=0x7f02006c;
		public static final int pp_list_color2=0x7f02006d;
		public static final int pp_list_pressed_color=0x7f020072;
		public static final int pp_rank_color=0x7f02006e;
		public static final int pp_transprent=0x7f02006f;
		public static final int pp_w_browser_color=0x7f02006b;
		public static final int pp_wp_menu_press=0x7f020070;
		public static final int progressbar=0x7f020054;
		public static final int search_result_list_item_selector=0x7f020055;
		public static final int selector_color_black=0x7f020057;
		public static final int selector_color_white=0x7f020058;
		public static final int selector_dialog_exitbtn=0x7f020059;
		public static final int selector_settings_bg_bottom=0x7f02005a;
		public static final int selector_settings_bg_mid=0x7f02005b;
		public static final int selector_settings_bg_single=0x7f02005c;
		public static final int selector_settings_bg_top=0x7f02005d;
		public static final int selector_titlebar_return=0x7f02005e;
		public static final int spinner_black_76=0x7f02005f;
		public static final int titlebar_icon_return=0x7f020060;
		public static final int titlebar_icon_return_pressed=0x7f020061;
		public static final int wode_01=0x7f020062;
		public static final int wode_02=0x7f020063;
		public static final int wode_03=0x7f020064;
		public static final int wode_04=0x7f020065;
		public static final int wode_05=0x7f020066;
		public static final int wode_06=0x7f020067;
		public static final int wode_07=0x7f020068;
		public static final int wode_08=0x7f020069;
	}
	public static final class id {
		public static final int AdLinearLayout=0x7f0b0029;
		public static final int appitem1=0x7f0b0017;
		public static final int appitem2=0x7f0b0018;
		public static final int appitem_downloadnumer=0x7f0b0015;
		public static final int appitem_icon=0x7f0b0013;
		public static final int appitem_normal_appsize=0x7f0b0016;
		public static final int appitem_title=0x7f0b0014;
		public static final int dialog_exit_adlayout=0x7f0b001a;
		public static final int dialog_exit_btn=0x7f0b001b;
		public static final int dialog_exit_cancle=0x7f0b001c;
		public static final int divider_line_bottom=0x7f0b0019;
		public static final int fragment_title_top=0x7f0b0007;
		public static final int head_arrowImageView=0x7f0b002c;
		public static final int head_contentLayout=0x7f0b002a;
		public static final int head_framelay=0x7f0b002b;
		public static final int head_lastUpdatedTextView=0x7f0b002f;
		public static final int head_progressBar=0x7f0b002d;
		public static final int head_tipsTextView=0x7f0b002e;
		public static final int listview_pkgs=0x7f0b0005;
		public static final int listview_settings=0x7f0b0008;
		public static final int listview_vo=0x7f0b0049;
		public static final int load_more_tv=0x7f0b0027;
		public static final int load_more_view=0x7f0b0026;
		public static final int loading_layout=0x7f0b0028;
		public static final int menu_lin=0x7f0b0048;
		public static final int menu_main=0x7f0b0047;
		public static final int pager_index0=0x7f0b000b;
		public static final int pager_index1=0x7f0b000d;
		public static final int pager_index2=0x7f0b000f;
		public static final int pkg_list_bottom=0x7f0b0006;
		public static final int pkg_list_top=0x7f0b0004;
		public static final int pp2_frame_top_title=0x7f0b004c;
		public static final int pp2_pager_cursor=0x7f0b0011;
		public static final int pp2_pager_top_tab=0x7f0b0009;
		public static final int pp2_pager_top_title=0x7f0b000a;
		public static final int pp2_title_index0=0x7f0b000c;
		public static final int pp2_title_index1=0x7f0b000e;
		public static final int pp2_title_index2=0x7f0b0010;
		public static final int pp2_view_pager=0x7f0b0012;
		public static final int pp_bottom_line=0x7f0b004a;
		public static final int pp_frame_bottom_right_btn=0x7f0b004b;
		public static final int pp_frame_top_right_btn=0x7f0b004d;
		public static final int pp_top_title_text=0x7f0b004e;
		public static final int setting_list_item_arrow=0x7f0b003e;
		public static final int setting_list_item_sum=0x7f0b003d;
		public static final int setting_list_item_text=0x7f0b003c;
		public static final int settings_about_bottom=0x7f0b0003;
		public static final int settings_about_titlebar=0x7f0b0002;
		public static final int settings_list_relay=0x7f0b003b;
		public static final int title_return=0x7f0b0000;
		public static final int tvinfo=0x7f0b0001;
	}
	public static final class layout {
		public static final int activity_head_title=0x7f030000;
		public static final int activity_main_about=0x7f030002;
		public static final int activity_main_settings=0x7f030003;
		public static final int activity_pager_volist=0x7f030004;
		public static final int app_list_column=0x7f030005;
		public static final int app_list_items=0x7f030006;
		public static final int dialog_exit=0x7f030007;
		public static final int drag_listview_footer=0x7f03000a;
		public static final int drag_listview_head=0x7f03000b;
		public static final int item_listview_settings=0x7f03000e;
		public static final int menu_list_layout=0x7f030010;
		public static final int pager_draglist=0x7f030011;
		public static final int pager_frame_bottom_title=0x7f030012;
		public static final int pager_frame_top_title_search=0x7f030013;
	}
	public static final class string {
		public static final int app_name=0x7f090000;
		public static final int dialog_exit_cancle=0x7f090005;
		public static final int dialog_exit_ok=0x7f090004;
		public static final int dialog_exit_title=0x7f090003;
		public static final int setting_about_copyright_1=0x7f090001;
		public static final int setting_about_copyright_2=0x7f090002;
		public static final int xiaomi_bytes_unit=0x7f09000a;
		public static final int xiaomi_external_storage_unavailable=0x7f090009;
		public static final int xiaomi_kilobytes_unit=0x7f09000b;
		public static final int xiaomi_megabytes_unit=0x7f09000c;
		public static final int xiaomi_update_dialog_message=0x7f090007;
		public static final int xiaomi_update_dialog_message_diff=0x7f090008;
		public static final int xiaomi_update_dialog_title=0x7f090006;
	}
	public static final class style {
		public static final int AppBaseTheme=0x7f0a0000;
		public static final int AppTheme=0x7f0a0001;
		public static final int dialog_activty_style=0x7f0a0002;
		public static final int exit_style_anim=0x7f0a0006;
		public static final int menuDialogstyle=0x7f0a0003;
		public static final int shareDialogTheme=0x7f0a0004;
		public static final int share_style_anim=0x7f0a0005;
	}
	public static final class styleable {
		/** Attributes that can be used with a AccelerProgressBar.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #AccelerProgressBar_dotColor com.miratro.base:dotColor}</code></td><td></td></tr>
           <tr><td><code>{@link #AccelerProgressBar_dotCount com.miratro.base:dotCount}</code></td><td></td></tr>
           <tr><td><code>{@link #AccelerProgressBar_dotRadius com.miratro.base:dotRadius}</code></td><td></td></tr>
           <tr><td><code>{@link #AccelerProgressBar_dotSpacing com.miratro.base:dotSpacing}</code></td><td></td></tr>
           <tr><td><code>{@link #AccelerProgressBar_duration com.miratro.base:duration}</code></td><td></td></tr>
           </table>
           @see #AccelerProgressBar_dotColor
           @see #AccelerProgressBar_dotCount
           @see #AccelerProgressBar_dotRadius
           @see #AccelerProgressBar_dotSpacing
           @see #AccelerProgressBar_duration
         */
		public static final int[] AccelerProgressBar = {
			0x7f010006, 0x7f010007, 0x7f010008, 0x7f010009,
			0x7f01000a
		};
		/**
		  <p>This symbol is the offset where the {@link com.miratro.base.R.attr#dotColor}
		  attribute's value can be found in the {@link #AccelerProgressBar} array.
		  @attr name com.miratro.base:dotColor
		*/
		public static final int AccelerProgressBar_dotColor = 4;
		/**
		  <p>This symbol is the offset where the {@link com.miratro.base.R.attr#dotCount}
		  attribute's value can be found in the {@link #AccelerProgressBar} array.
		  @attr name com.miratro.base:dotCount
		*/
		public static final int AccelerProgressBar_dotCount = 0;
		/**
		  <p>This symbol is the offset where the {@link com.miratro.base.R.attr#dotRadius}
		  attribute's value can be found in the {@link #AccelerProgressBar} array.
		  @attr name com.miratro.base:dotRadius
		*/
		public static final int AccelerProgressBar_dotRadius = 2;
		/**
		  <p>This symbol is the offset where the {@link com.miratro.base.R.attr#dotSpacing}
		  attribute's value can be found in the {@link #AccelerProgressBar} array.
		  @attr name com.miratro.base:dotSpacing
		*/
		public static final int AccelerProgressBar_dotSpacing = 3;
		/**
		  <p>This symbol is the offset where the {@link com.miratro.base.R.attr#duration}
		  attribute's value can be found in the {@link #AccelerProgressBar} array.
		  @attr name com.miratro.base:duration
		*/
		public static final int AccelerProgressBar_duration = 1;
		/** Attributes that can be used with a TileButton.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #TileButton_maxDepth com.miratro.base:maxDepth}</code></td><td></td></tr>
           <tr><td><code>{@link #TileButton_maxRotateDegree com.miratro.base:maxRotateDegree}</code></td><td></td></tr>
           </table>
           @see #TileButton_maxDepth
           @see #TileButton_maxRotateDegree
         */
		public static final int[] TileButton = {
			0x7f010004, 0x7f010005
		};
		/**
		  <p>This symbol is the offset where the {@link com.miratro.base.R.attr#maxDepth}
		  attribute's value can be found in the {@link #TileButton} array.
		  @attr name com.miratro.base:maxDepth
		*/
		public static final int TileButton_maxDepth = 1;
		/**
		  <p>This symbol is the offset where the {@link com.miratro.base.R.attr#maxRotateDegree}
		  attribute's value can be found in the {@link #TileButton} array.
		  @attr name com.miratro.base:maxRotateDegree
		*/
		public static final int TileButton_maxRotateDegree = 0;
		/** Attributes that can be used with a match.
           <p>Includes the following attributes:</p>
           <table>
           <colgroup align="left" />
           <colgroup align="left" />
           <tr><th>Attribute</th><th>Description</th></tr>
           <tr><td><code>{@link #match_text com.miratro.base:text}</code></td><td></td></tr>
           <tr><td><code>{@link #match_textColor com.miratro.base:textColor}</code></td><td></td></tr>
           <tr><td><code>{@link #match_textSize com.miratro.base:textSize}</code></td><td></td></tr>
           </table>
           @see #match_text
           @see #match_textColor
           @see #match_textSize
         */
		public static final int[] match = {
			0x7f010001, 0x7f010002, 0x7f010003
		};
		/**
		  <p>This symbol is the offset where the {@link com.miratro.base.R.attr#text}
		  attribute's value can be found in the {@link #match} array.
		  @attr name com.miratro.base:text
		*/
		public static final int match_text = 0;
		/**
		  <p>This symbol is the offset where the {@link com.miratro.base.R.attr#textColor}
		  attribute's value can be found in the {@link #match} array.
		  @attr name com.miratro.base:textColor
		*/
		public static final int match_textColor = 1;
		/**
		  <p>This symbol is the offset where the {@link com.miratro.base.R.attr#textSize}
		  attribute's value can be found in the {@link #match} array.
		  @attr name com.miratro.base:textSize
		*/
		public static final int match_textSize = 2;
	};
}
