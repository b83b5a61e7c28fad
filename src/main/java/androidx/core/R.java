package androidx.core;

public final class R {
  private R() {}

  public static final class attr {
    public static final int alpha = 2130968620;

    public static final int font = 2130968869;

    public static final int fontProviderAuthority = 2130968871;

    public static final int fontProviderCerts = 2130968872;

    public static final int fontProviderFetchStrategy = 2130968873;

    public static final int fontProviderFetchTimeout = 2130968874;

    public static final int fontProviderPackage = 2130968875;

    public static final int fontProviderQuery = 2130968876;

    public static final int fontStyle = 2130968877;

    public static final int fontVariationSettings = 2130968878;

    public static final int fontWeight = 2130968879;

    public static final int ttcIndex = 2130969190;

    private attr() {}
  }

  public static final class color {
    public static final int notification_action_color_filter;

    public static final int notification_icon_bg_color = 2131099832;

    public static final int ripple_material_light = 2131099847;

    public static final int secondary_text_default_material_light = 2131099849;

    static {
      notification_action_color_filter = 2131099831;
      }

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 2131165929;

    public static final int compat_button_inset_vertical_material = 2131165930;

    public static final int compat_button_padding_horizontal_material = 2131165931;

    public static final int compat_button_padding_vertical_material = 2131165932;

    public static final int compat_control_corner_material = 2131165933;

    public static final int compat_notification_large_icon_max_height;

    public static final int compat_notification_large_icon_max_width;

    public static final int notification_action_icon_size = 2131166116;

    public static final int notification_action_text_size = 2131166117;

    public static final int notification_big_circle_margin;

    public static final int notification_content_margin_start = 2131166119;

    public static final int notification_large_icon_height = 2131166120;

    public static final int notification_large_icon_width;

    public static final int notification_main_column_padding_top = 2131166122;

    public static final int notification_media_narrow_margin = 2131166123;

    public static final int notification_right_icon_size;

    public static final int notification_right_side_padding_top = 2131166125;

    public static final int notification_small_icon_background_padding;

    public static final int notification_small_icon_size_as_large;

    public static final int notification_subtext_size;

    public static final int notification_top_pad;

    public static final int notification_top_pad_large_text;

    static {
      compat_notification_large_icon_max_height = 2131165934;
      compat_notification_large_icon_max_width = 2131165935;
      notification_big_circle_margin = 2131166118;
      notification_large_icon_width = 2131166121;
      notification_right_icon_size = 2131166124;
      notification_small_icon_background_padding = 2131166126;
      notification_small_icon_size_as_large = 2131166127;
      notification_subtext_size = 2131166128;
      notification_top_pad = 2131166129;
      notification_top_pad_large_text = 2131166130;
      }

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 2131231021;

    public static final int notification_bg;

    public static final int notification_bg_low;

    public static final int notification_bg_low_normal = 2131231024;

    public static final int notification_bg_low_pressed = 2131231025;

    public static final int notification_bg_normal = 2131231026;

    public static final int notification_bg_normal_pressed = 2131231027;

    public static final int notification_icon_background;

    public static final int notification_template_icon_bg;

    public static final int notification_template_icon_low_bg;

    public static final int notification_tile_bg = 2131231031;

    public static final int notify_panel_notification_icon_bg = 2131231032;

    static {
      notification_bg = 2131231022;
      notification_bg_low = 2131231023;
      notification_icon_background = 2131231028;
      notification_template_icon_bg = 2131231029;
      notification_template_icon_low_bg = 2131231030;
      }

    private drawable() {}
  }

  public static final class id {
    public static final int action_container;

    public static final int action_divider;

    public static final int action_image;

    public static final int action_text;

    public static final int actions;

    public static final int async = 2131361850;

    public static final int blocking = 2131361854;

    public static final int chronometer;

    public static final int forever = 2131361986;

    public static final int icon;

    public static final int icon_group = 2131362001;

    public static final int info;

    public static final int italic = 2131362052;

    public static final int line1;

    public static final int line3;

    public static final int normal = 2131362150;

    public static final int notification_background;

    public static final int notification_main_column;

    public static final int notification_main_column_container;

    public static final int right_icon;

    public static final int right_side;

    public static final int tag_transition_group;

    public static final int tag_unhandled_key_event_manager;

    public static final int tag_unhandled_key_listeners;

    public static final int text;

    public static final int text2;

    public static final int time;

    public static final int title;

    static {
      action_container = 2131361811;
      action_divider = 2131361813;
      action_image = 2131361814;
      action_text = 2131361822;
      actions = 2131361824;
      chronometer = 2131361902;
      icon = 2131362000;
      info = 2131362050;
      line1 = 2131362060;
      line3 = 2131362061;
      notification_background = 2131362151;
      notification_main_column = 2131362152;
      notification_main_column_container = 2131362153;
      right_icon = 2131362185;
      right_side = 2131362186;
      tag_transition_group = 2131362250;
      tag_unhandled_key_event_manager = 2131362251;
      tag_unhandled_key_listeners = 2131362252;
      text = 2131362254;
      text2 = 2131362255;
      time = 2131362294;
      title = 2131362297;
      }

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum;

    static {
      status_bar_notification_info_maxnum = 2131427343;
      }

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action;

    public static final int notification_action_tombstone;

    public static final int notification_template_custom_big;

    public static final int notification_template_icon_group = 2131558529;

    public static final int notification_template_part_chronometer = 2131558533;

    public static final int notification_template_part_time = 2131558534;

    static {
      notification_action = 2131558520;
      notification_action_tombstone = 2131558521;
      notification_template_custom_big = 2131558528;
      }

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow;

    static {
      status_bar_notification_info_overflow = 2131755231;
      }

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 2131820827;

    public static final int TextAppearance_Compat_Notification_Info = 2131820828;

    public static final int TextAppearance_Compat_Notification_Line2 = 2131820830;

    public static final int TextAppearance_Compat_Notification_Time = 2131820833;

    public static final int TextAppearance_Compat_Notification_Title = 2131820835;

    public static final int Widget_Compat_NotificationActionContainer = 2131821004;

    public static final int Widget_Compat_NotificationActionText = 2131821005;

    private style() {}
  }

  public static final class styleable {
    public static final int[] ColorStateListItem;

    public static final int ColorStateListItem_alpha;

    public static final int ColorStateListItem_android_alpha;

    public static final int ColorStateListItem_android_color;

    public static final int[] FontFamily;

    public static final int[] FontFamilyFont;

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFetchStrategy = 2;

    public static final int FontFamily_fontProviderFetchTimeout = 3;

    public static final int FontFamily_fontProviderPackage = 4;

    public static final int FontFamily_fontProviderQuery = 5;

    public static final int[] GradientColor;

    public static final int[] GradientColorItem;

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;

    static {
      ColorStateListItem_alpha = 2;
      ColorStateListItem_android_alpha = 1;
      ColorStateListItem_android_color = 0;
      ColorStateListItem = new int[] { 16843173, 16843551, 2130968620 };
      FontFamily = new int[] { 2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968876 };
      FontFamilyFont = new int[] { 16844082, 16844083, 16844095, 16844143, 16844144, 2130968869, 2130968877, 2130968878, 2130968879, 2130969190 };
      GradientColor = new int[] { 16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
      GradientColorItem = new int[] { 16843173, 16844052 };
      }

    private styleable() {}
  }
}
