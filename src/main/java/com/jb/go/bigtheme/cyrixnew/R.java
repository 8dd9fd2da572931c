package com.jb.go.bigtheme.cyrixnew;

public final class R {
	public static final class string {
        public static final int app_name=0x7f090000; 
        public static final int app_name_sms=0x7f090001; 
        public static final int app_name_sms_desc=0x7f090002;
        public static final int app_name_desc=0x7f090003;
        public static final int app_name_launcher=0x7f090004;
        public static final int app_name_locker=0x7f090005;
        public static final int theme_name=0x7f090006;
        public static final int dialogtitle=0x7f090007;
        public static final int dialogcontent=0x7f090008;
        public static final int dialogok=0x7f090009;
        public static final int dialogcancel=0x7f09000a;	
        public static final int dialogreinstall=0x7f09000b;
        public static final int dialoguninstall=0x7f09000c;															
        public static final int dialogTitle_info=0x7f09000d;
        public static final int dialogContent_install_goLauncher=0x7f09000e;
        public static final int dialogContent_install_goSms=0x7f09000f;
        public static final int dialogContent_apply_goLauncher=0x7f090010;
        public static final int dialogContent_goLauncher_uninstalled=0x7f090011; 
        public static final int progressDialogContent=0x7f090012;
        public static final int info_goLauncher_failed=0x7f090013;
        public static final int server_begin_download=0x7f090014;
        public static final int server_download_finish=0x7f090015;
        public static final int server_download_fail=0x7f090016;
        public static final int server_downloading=0x7f090017;
        public static final int server_download_file_name=0x7f090018;
        public static final int server_download_file_name_sms=0x7f090019;
        public static final int google_market_not_found=0x7f09001a;
        public static final int go_sms_theme_use=0x7f09001b;
        public static final int ok=0x7f09001c;
        
        public static final int dialog_title=0x7f09001d;
        public static final int dialog_message=0x7f09001e;
        public static final int author=0x7f09001f;
        public static final int email=0x7f090020;
        public static final int homepage=0x7f090021;
        public static final int architecture=0x7f090022;
        public static final int unlock=0x7f090023;
        
        public static final int dialog_title_big=0x7f090024;
        public static final int dialog_message_big=0x7f090025;
        public static final int server_download_file_name_locker=0x7f090026;
        public static final int server_download_goLauncher=0x7f090027;
        public static final int server_download_gosms=0x7f090028;
        
        public static final int server_download_title_tips=0x7f090029;
        
        public static final int theme_title=0x7f09002a;
        public static final int theme_info=0x7f09002b;
    }
	public static final class layout {
        public static final int main=0x7f030000; 
        public static final int report=0x7f030001;
    }
	
	public static final class drawable {
        public static final int icon=0x7f0200ab; 
        public static final int blue=0x7f020047;
        public static final int green=0x7f020098;
        public static final int orange=0x7f0200f8;
        public static final int white=0x7f020142;
        public static final int themepreview=0x7f020127;
        public static final int themepreview1=0x7f020128;
        public static final int themepreview2=0x7f020129;
        public static final int themepreview3=0x7f02012a;
        public static final int dropbox=0x7f020081;
        public static final int googlesearch=0x7f020097;
        public static final int settings=0x7f020110;
        public static final int clearhistory=0x7f02005f;
        public static final int run=0x7f020108;
        public static final int history=0x7f02009d;
        public static final int history_selected=0x7f02009f; 
        public static final int iconupon=0x7f0200b1;
        public static final int run_selected=0x7f02010a;
        public static final int closerunning_selected=0x7f020065;
        public static final int closerunning=0x7f020064;
        public static final int homebg=0x7f0200a0;
        public static final int unlock=0x7f02013e;
        public static final int run_current_focuse=0x7f020109;
        public static final int allapp=0x7f020004;
        public static final int allapp_selected=0x7f020006;
        public static final int allapp_current_focuse=0x7f020005;
        public static final int appfunchome=0x7f020036;
        public static final int appfunchome_selected=0x7f020037;
        public static final int bg=0x7f020043;
        public static final int funbg=0x7f020092;
        public static final int clearhistory_selected=0x7f020060;
        public static final int open_smspopup=0x7f0200f5;
        public static final int close_smspopup_new=0x7f020062;
        public static final int delete_smspopup=0x7f02007a;
        public static final int screennow=0x7f02010c;
        public static final int screenother=0x7f02010d;
        public static final int drawable_messagelist_item_selected=0x7f020145;
        public static final int glmenu_bg=0x7f020094;
        public static final int glmenu_select_topline=0x7f020095;
        public static final int glmenu_unselect_topline=0x7f020096;
        public static final int tablight_v=0x7f02011d;
        public static final int conversation_nosel_affix=0x7f02006c;        
        public static final int conversation_nosel_error=0x7f02006d;
        public static final int drawable_insms_item_selected=0x7f020144;
        public static final int menu_selected=0x7f0200c5;
        public static final int conversation_menu=0x7f02006b;
        public static final int switch_goim=0x7f020115; 
        public static final int tab_gomms=0x7f020117;
        public static final int tab_sysmms=0x7f020119; 
        public static final int switch_sms=0x7f020116;
        public static final int phone=0x7f0200fa;
        public static final int tabbackground=0x7f02011b;
        public static final int textfield_pressed_go=0x7f020122;
        public static final int textfield_default_go=0x7f020120;
        public static final int textfield_selected_go=0x7f020124;
        public static final int button_bg_selected_go=0x7f02004b;
        public static final int button_bg_unselected_go=0x7f02004c;
        public static final int close_smspopup_pressed_new=0x7f020063;
        public static final int time_1=0x7f02012c;
        public static final int time_2=0x7f02012d;
        public static final int time_3=0x7f02012e;
        public static final int time_4=0x7f02012f;
        public static final int time_5=0x7f020130;
        public static final int time_6=0x7f020131;
        public static final int time_7=0x7f020132;
        public static final int time_8=0x7f020133;
        public static final int time_9=0x7f020134;
        public static final int time_0=0x7f02012b;
        public static final int time_am=0x7f020135;
        public static final int time_pm=0x7f020138;
        public static final int minute_1=0x7f0200e2;
        public static final int minute_2=0x7f0200e3;
        public static final int minute_3=0x7f0200e4;
        public static final int minute_4=0x7f0200e5;
        public static final int minute_5=0x7f0200e6;
        public static final int minute_6=0x7f0200e7;
        public static final int minute_7=0x7f0200e8;
        public static final int minute_8=0x7f0200e9;
        public static final int minute_9=0x7f0200ea;
        public static final int minute_0=0x7f0200e1;
        public static final int time_am_cn=0x7f020136;
        public static final int time_pm_cn=0x7f020139;
        public static final int folder_back=0x7f02008c;
        public static final int folderopenback=0x7f020091; 
        public static final int battery_1=0x7f020039;
        public static final int battery_2=0x7f02003b;
        public static final int battery_3=0x7f02003c;
        public static final int battery_4=0x7f02003d;
        public static final int battery_5=0x7f02003e;
        public static final int battery_6=0x7f02003f;
        public static final int battery_7=0x7f020040;
        public static final int battery_8=0x7f020041;
        public static final int battery_9=0x7f020042;
        public static final int battery_10=0x7f02003a;
        public static final int charging_1=0x7f020052;
        public static final int charging_2=0x7f020053;
        public static final int charging_3=0x7f020054;
        public static final int charging_4=0x7f020055;
        public static final int charging_5=0x7f020056;
        public static final int status_tip=0x7f020114; 
        public static final int battery_0=0x7f020038;
        public static final int time_dot=0x7f020137;
        public static final int hour_1=0x7f0200a2;
        public static final int hour_2=0x7f0200a3;
        public static final int hour_3=0x7f0200a4;
        public static final int hour_4=0x7f0200a5;
        public static final int hour_5=0x7f0200a6;
        public static final int hour_6=0x7f0200a7;
        public static final int hour_7=0x7f0200a8;
        public static final int hour_8=0x7f0200a9;
        public static final int hour_9=0x7f0200aa;
        public static final int hour_0=0x7f0200a1;
        public static final int lock=0x7f0200b9;
        public static final int filter_icon=0x7f02008b;
        public static final int add_icon=0x7f020000;
        public static final int add_private_contact=0x7f020001;
        public static final int manage_contact=0x7f0200c2;
        public static final int tray_handle_normal=0x7f02013c;
        public static final int msgbox_other=0x7f0200ee;
        public static final int msgbox_other_selected=0x7f0200ef;
        public static final int msgbox_self=0x7f0200f0;	
        public static final int msgbox_self_selected=0x7f0200f1;
        public static final int textfield_default_small=0x7f020121;
        public static final int textfield_selected_small=0x7f020125;
        public static final int textfield_pressed_small=0x7f020123;  
        public static final int default_head=0x7f020074;
        public static final int messagebox_notify=0x7f0200df;
        public static final int facebook=0x7f020089;
        public static final int maps=0x7f0200c3;
        public static final int  messaging=0x7f0200e0;
        public static final int inbox_bg_default=0x7f0200b2; 
        public static final int app_download_icon=0x7f02000b;
        public static final int app_favorites_icon=0x7f02000c;
        public static final int app_filter_icon=0x7f02000d;
        public static final int app_filter_icon2=0x7f02000e;
        public static final int app_private_icon=0x7f020012;
        public static final int app_schedule_icon=0x7f020013; 
        public static final int custom_icon=0x7f02006f;
        public static final int lab_rab_empty_bg=0x7f0200b7;
        public static final int edit_text_small=0x7f020083;
        public static final int list_divider=0x7f0200b8;
        public static final int draft_icon=0x7f020080;   
        public static final int noreadmark=0x7f0200f4;
        public static final int group_chat_add_person_icon=0x7f020099;
        public static final int theme_preview=0x7f020126;
        public static final int main_menu_restart=0x7f0200ba;
        public static final int tags_settings=0x7f02011e;
        public static final int menuitem_add=0x7f0200c6;
        public static final int menuitem_desklock=0x7f0200c7;
        public static final int menuitem_deskunlock=0x7f0200c8;
        public static final int menuitem_effect=0x7f0200c9;
        public static final int menuitem_fb=0x7f0200ca;
        public static final int menuitem_golocker=0x7f0200cb;
        public static final int menuitem_gostore=0x7f0200cc;
        public static final int menuitem_gowidget=0x7f0200cd;
        public static final int menuitem_grade=0x7f0200ce;
        public static final int menuitem_hideapp=0x7f0200cf;
        public static final int menuitem_language=0x7f0200d0;
        public static final int menuitem_locklist=0x7f0200d1;
        public static final int menuitem_newfolder=0x7f0200d2;
        public static final int menuitem_notification=0x7f0200d3;
        public static final int menuitem_notificationbar=0x7f0200d4;
        public static final int menuitem_preference=0x7f0200d5;
        public static final int menuitem_preference_desk=0x7f0200d6;
        public static final int menuitem_restart=0x7f0200d7;
        public static final int menuitem_screenedit=0x7f0200d8;
        public static final int menuitem_share=0x7f0200d9;
        public static final int menuitem_sort=0x7f0200da;
        public static final int menuitem_syssetting=0x7f0200db;
        public static final int menuitem_theme=0x7f0200dc;
        public static final int menuitem_update=0x7f0200dd;
        public static final int menuitem_wallpaper=0x7f0200de;
        public static final int chatroom_phone=0x7f02005e;
        public static final int jb_smsmms=0x7f0200b6;
        public static final int mainscreen_tab_folder=0x7f0200bc;
        public static final int mainscreen_tab_folder_selected=0x7f0200bd;
        public static final int mainscreen_tab_msglist=0x7f0200be;
        public static final int mainscreen_tab_msglist_selected=0x7f0200bf;
        public static final int mainscreen_tab_sns=0x7f0200c0;
        public static final int mainscreen_tab_sns_selected=0x7f0200c1;
        public static final int del=0x7f020079;
        public static final int d_del=0x7f020071;
        public static final int d_add=0x7f020070;
        public static final int d_home=0x7f020072;
        public static final int dock=0x7f02007b;
        public static final int camera=0x7f020051;
        public static final int gallery=0x7f020093;
        public static final int contacts=0x7f020069;
        public static final int dock_contacts=0x7f02007d;
        public static final int dock_phone=0x7f02007f;
        public static final int dock_messaging=0x7f02007e;        
        public static final int inbox_icon=0x7f0200b3;
        public static final int outbox_icon=0x7f0200f9;
        public static final int sent_icon=0x7f02010f;   
        public static final int missed_bg=0x7f0200eb;         
        public static final int clock=0x7f020061;        
        public static final int conversation_writesms=0x7f02006e;
        public static final int chatroom_keyboard_icon_pressed=0x7f020059;
        public static final int chatroom_keyboard_icon_selector=0x7f02005a;
        public static final int chatroom_keyboard_icon_unpressed=0x7f02005b;
        public static final int mms_icon=0x7f0200ec;
        public static final int emoji_nortab_tuya=0x7f020085;
        public static final int edit_text_go=0x7f020082;
        public static final int chatroom_bigedit_icon_selector=0x7f020058;
        public static final int big_icon=0x7f020044;
        public static final int bigediticon_normal=0x7f020045;
        public static final int bigediticon_pressed=0x7f020046;
        public static final int conversation_itembg_selector=0x7f02006a;
        public static final int comtabbutbg_pressed=0x7f020068;
        public static final int appfunc_home_menu_light=0x7f020020;
    
        public static final int icon_locker=0X7f0200af;
        public static final int schedule_icon=0X7f02010b;
        
        public static final int bottom_panel=0x7f020048;
        public static final int top_panel=0x7f02013b;
        
        public static final int appfunc_movetodesk=0x7f020031;
        public static final int appfunc_rename=0x7f020033;
        
        public static final int new_schedule_sms_icon=0x7f0200f3;

        public static final int unlock_bg=0x7f02013f;

        public static final int unlock_light=0x7f020140;
        
        public static final int chatroom_listitem_bg_other_selector=0x7f02005c;
        public static final int common_app_icon=0x7f020067;
        
        public static final int evernote=0x7f020088;
        public static final int email=0x7f020084;
        public static final int gtalk=0x7f02009b;
        public static final int opera=0x7f0200f6;
        public static final int operamini=0x7f0200f7;
        public static final int youtube=0x7f020143;
        public static final int handcent=0x7f02009c;
        public static final int picplz=0x7f0200fb;
        public static final int twitter=0x7f02013d;
        public static final int weibo=0x7f020141;
        public static final int renren=0x7f020107;
        public static final int skype=0x7f020113;
        public static final int msg=0x7f0200ed;
        public static final int call=0x7f020050;
        public static final int history_current_focuse=0x7f02009e;
        public static final int icon_add_go=0x7f0200ac;
        public static final int icon_add_selected_go=0x7f0200ad ;
        public static final int icon_add_unselected_go=0x7f0200ae;
        public static final int add_tag_icon=0x7f020002;
        public static final int group_menu=0x7f02009a;
        public static final int default_stranger_head=0x7f020075;
        
        public static final int private_icon=0x7f020106;
        public static final int default_wallpaper=0x7f020076;
        
        public static final int default_wallpaper2=0x7f020077;
        public static final int default_wallpaper2_thumb=0x7f020078;

        public static final int app_unlock_light=0x7f020014;
        public static final int app_go_screenshot=0x7f020010;
        public static final int app_web_go_sms=0x7f020015;
        public static final int app_anti_theft_sms=0x7f02000a;
        public static final int app_weibo_sms=0x7f020017;
        public static final int app_iosgochat_sms=0x7f020011;
        public static final int app_webbr_sms=0x7f020016;
        
        public static final int appfunc_folder_close_up=0x7f020018;
        
        public static final int anim_1=0x7f020007;
        public static final int anim_2=0x7f020008;
        public static final int anim_3=0x7f020009;
        
        public static final int appfunc_home_runing_clear=0x7f020023;
        public static final int appfunc_home_runing_clear_ligh=0x7f020024;
        public static final int appfunc_home_runing_lock_list=0x7f020025;
        public static final int appfunc_home_runing_lock_list_light=0x7f020026;
        
        public static final int emoji_nortab_voice=0x7f020086;
        
        public static final int shortcut_light_iconbg=0x7f020111;
        public static final int appfunc_home_deliver_line_h=0x7f02001d;
        public static final int appfunc_home_deliver_line_v=0x7f02001e;
        public static final int appfunc_menu_bg_h=0x7f02002d;
        public static final int appfunc_menu_bg_v=0x7f02002e;
        public static final int appfunc_menu_line=0x7f020030;
        
        public static final int appfunc_menu_item_selector=0x7f02002f;

        public static final int appfunc_home_menu=0x7f02001f;

        public static final int appfunc_home_clear=0x7f02001b;
        public static final int appfunc_home_clear_light=0x7f02001c;
        public static final int appfunc_home_my_apps=0x7f020021;
        public static final int appfunc_home_my_apps_light=0x7f020022;
        public static final int appfunc_home_search=0x7f020027;
        public static final int appfunc_home_search_light=0x7f020028;
        
        public static final int appfunc_memory_bg=0x7f020029;
        public static final int appfunc_memory_high=0x7f02002a;
        public static final int appfunc_memory_low=0x7f02002b;
        public static final int appfunc_memory_middle=0x7f02002c;
        
        public static final int appfunc_recent_nodata_bg=0x7f020032;
        
        public static final int button_text_selector_go=0x7f02004d;

        public static final int alarm=0x7f020003;
        public static final int app_folder_entry=0x7f02000f;
        public static final int appfunc_folder_open=0x7f020019;
        public static final int appfunc_folderback=0x7f02001a;
        public static final int appfunc_screennow=0x7f020034;
        public static final int appfunc_screenother=0x7f020035;
        public static final int browser=0x7f020049;
        public static final int bubble_icon_style=0x7f02004a;
        public static final int calculator=0x7f02004e;
        public static final int calendar=0x7f02004f;
        public static final int chatroom_bg_default=0x7f020057;
        public static final int chatroom_listitem_bg_self_selector=0x7f02005d;
        public static final int closestyle_smspopup_new=0x7f020066;
        public static final int default_group_head=0x7f020073;
        public static final int dock_browser=0x7f02007c;
        public static final int es=0x7f020087;
        public static final int favorites_icon=0x7f02008a;
        public static final int folder_close_light=0x7f02008d;
        public static final int folder_close_up=0x7f02008e;
        public static final int folder_open=0x7f02008f;
        public static final int folderclose=0x7f020090;
        public static final int iconback=0x7f0200b0;
        public static final int indicator_current=0x7f0200b4;
        public static final int indicator_not_current=0x7f0200b5;
        public static final int mainscreen_tab_button_bg=0x7f0200bb;
        public static final int market=0x7f0200c4;
        public static final int music=0x7f0200f2;
        public static final int plugin_edit_icon=0x7f0200fc;
        public static final int plugin_facebook=0x7f0200fd;
        public static final int plugin_gowidget=0x7f0200fe;
        public static final int plugin_item_bg=0x7f0200ff;
        public static final int plugin_item_bg_selected=0x7f020100;
        public static final int plugin_item_bg_selector=0x7f020101;
        public static final int plugin_location=0x7f020102;
        public static final int plugin_message_counter=0x7f020103;
        public static final int plugin_themeshop=0x7f020104;
        public static final int plugin_wallpaper=0x7f020105;
        public static final int send_button_selector_go=0x7f02010e;
        public static final int singlebodybg_smspopup=0x7f020112;
        public static final int tab_smile=0x7f020118;
        public static final int tab_v=0x7f02011a;
        public static final int tabfocused_v=0x7f02011c;
        public static final int taskmanager=0x7f02011f;
        public static final int todo_smspopup=0x7f02013a;

    }

    public static final class raw {
        public static final int uid=0x7f040000; 
    }
    
    public static final class bool {
        public static final int theme_animate = 0x7f080000;
    }
	
	public static final class attr {
	}
	
	public static final class color {
        public static final int color_main_menu = 0x7f060000;
        public static final int smiletuya_tabimg_color = 0x7f060001;
        public static final int top_icon_color = 0x7f060002;
        public static final int tab_line_color = 0x7f060003;
        public static final int popup_icon_color = 0x7f060004;
        public static final int tags_icon_color = 0x7f060005;

	}
	
	public static final class integer {
        public static final int theme_id=0x7f070000;
	}
	
	public static final class array {
        public static final int backgroundlist=0x7f050001;
        public static final int wallpaperlist=0x7f050000;
        public static final int dock_backgroundlist=0x7f050002; 
	}
}
