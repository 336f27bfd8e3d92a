package com.solnelio.student;

public final class R
{
	public static final class attr
	{
	}

	public static final class drawable
	{
		public static final int jpush_ic_richpush_actionbar_back = 2130837504;
		public static final int jpush_ic_richpush_actionbar_divider = 2130837505;
		public static final int jpush_richpush_btn_selector = 2130837506;
		public static final int jpush_richpush_progressbar = 2130837507;
		public static final int mo_video_player_back = 2130837508;
		public static final int mo_video_player_light_big = 2130837509;
		public static final int mo_video_player_light_small = 2130837510;
		public static final int mo_video_player_next = 2130837511;
		public static final int mo_video_player_pause = 2130837512;
		public static final int mo_video_player_play = 2130837513;
		public static final int mo_video_player_set = 2130837514;
		public static final int mo_video_player_shape = 2130837515;
		public static final int mo_video_player_slider = 2130837516;
		public static final int mo_video_player_touch_backward = 2130837517;
		public static final int mo_video_player_touch_forward = 2130837518;
		public static final int mo_video_player_touch_light = 2130837519;
		public static final int mo_video_player_touch_volumn = 2130837520;
		public static final int mo_video_player_volumn_big = 2130837521;
		public static final int mo_video_player_volumn_small = 2130837522;
		public static final int mo_videoplayer_cancel_fullscreen = 2130837523;
		public static final int mo_videoplayer_fullscreen = 2130837524;
		public static final int movieplayer_back = 2130837525;
		public static final int movieplayer_full = 2130837526;
		public static final int movieplayer_pause = 2130837527;
		public static final int movieplayer_play = 2130837528;
		public static final int movieplayer_unfull = 2130837529;
		public static final int uz_icon = 2130837530;
		public static final int uz_pull_down_refresh_arrow = 2130837531;
		public static final int uz_splash_bg = 2130837532;
	}

	public static final class id
	{
		public static final int actionbarLayoutId = 2131099650;
		public static final int backBtn = 2131099661;
		public static final int centerPlayBtn = 2131099705;
		public static final int center_process = 2131099702;
		public static final int coverImage = 2131099659;
		public static final int currentTimeLabel = 2131099666;
		public static final int customBtnLayout = 2131099663;
		public static final int footLayout = 2131099664;
		public static final int fullScreenBtn = 2131099667;
		public static final int fullWebView = 2131099656;
		public static final int headLayout = 2131099660;
		public static final int imgRichpushBtnBack = 2131099652;
		public static final int imgView = 2131099653;
		public static final int left_process = 2131099703;
		public static final int light_layout = 2131099696;
		public static final int light_seekBar = 2131099698;
		public static final int loadingProgress = 2131099658;
		public static final int max_light = 2131099699;
		public static final int max_volume = 2131099695;
		public static final int min_light = 2131099697;
		public static final int min_volume = 2131099693;
		public static final int mo_video_player_seekBar = 2131099689;
		public static final int playOrPauseBtn = 2131099665;
		public static final int popLayoutId = 2131099648;
		public static final int process_icon = 2131099701;
		public static final int progressSeekBar = 2131099669;
		public static final int pushPrograssBar = 2131099655;
		public static final int right_process = 2131099704;
		public static final int rlRichpushTitleBar = 2131099651;
		public static final int seekIcon = 2131099675;
		public static final int seekInfoText = 2131099676;
		public static final int titleText = 2131099662;
		public static final int totalTimeLabel = 2131099668;
		public static final int touchSeekLayout = 2131099674;
		public static final int touch_light_seekBar = 2131099671;
		public static final int touch_volumn_seekBar = 2131099673;
		public static final int tvRichpushTitle = 2131099654;
		public static final int videoView = 2131099657;
		public static final int video_player_back = 2131099681;
		public static final int video_player_currentTime = 2131099687;
		public static final int video_player_foot = 2131099684;
		public static final int video_player_fullscreen = 2131099690;
		public static final int video_player_head = 2131099680;
		public static final int video_player_img = 2131099678;
		public static final int video_player_light_layout = 2131099670;
		public static final int video_player_more = 2131099691;
		public static final int video_player_next = 2131099686;
		public static final int video_player_playOrPause = 2131099685;
		public static final int video_player_process_layout = 2131099700;
		public static final int video_player_progress = 2131099679;
		public static final int video_player_set = 2131099683;
		public static final int video_player_time = 2131099688;
		public static final int video_player_title = 2131099682;
		public static final int video_player_videoView = 2131099677;
		public static final int video_player_volumn_layout = 2131099672;
		public static final int volume_layout = 2131099692;
		public static final int volume_seekBar = 2131099694;
		public static final int wvPopwin = 2131099649;
	}

	public static final class layout
	{
		public static final int jpush_popwin_layout = 2130903040;
		public static final int jpush_webview_layout = 2130903041;
		public static final int mo_movieplayer_main_layout = 2130903042;
		public static final int mo_video_player_layout = 2130903043;
		public static final int mo_video_player_layout_v1 = 2130903044;
	}

	public static final class string
	{
		public static final int app_name = 2131034112;
		public static final int back = 2131034113;
		public static final int cancel = 2131034115;
		public static final int confirm = 2131034114;
		public static final int prompt = 2131034116;
	}

	public static final class style
	{
		public static final int AppTheme = 2130968577;
		public static final int jpush_DialogStyle = 2130968576;
	}
}
