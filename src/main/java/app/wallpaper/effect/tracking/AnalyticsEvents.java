/*
 * Sends fixed-name analytics events, one method per user action or page view, each passing a
 * constant Z_-prefixed string to EventReporter.Companion.onEvent with no other data. The methods
 * keep no state and share only the INSTANCE singleton, so they can be called in any order. Events
 * for one screen share a name stem such as Z_camera_page_ or Z_backgroud_cutout_. The suffix _show
 * marks entry or display, _return marks leaving, and _click marks a tap. Popups and floating
 * panels pair a _show event with one click event per choice.
 */
package app.wallpaper.effect.tracking;

import app.stats.event.report.EventReporter;

public final class AnalyticsEvents {
    /**
     * Single shared instance; the class has no fields, so every caller sees the same behaviour.
     */
    public static final AnalyticsEvents INSTANCE = new AnalyticsEvents();

    public final void trackGenderFemaleClick() {
        // Paired with trackGenderMaleClick: the chosen gender is carried in the event name rather
        // than passed as a value.
        EventReporter.Companion.onEvent("Z_gender_female_click");
    }

    public final void trackCutoutPhotoClick() {
        EventReporter.Companion.onEvent("Z_backgroud_cutout_photo_click");
    }

    public final void trackCameraLensClick() {
        // One of several camera-page taps (lens, light, photo, camera, effect), each sent under
        // its own Z_camera_page_ name.
        EventReporter.Companion.onEvent("Z_camera_page_lens_click");
    }

    public final void trackBackgroundSavePageShow() {
        // Marks entry to the background save page; trackBackgroundSavePageReturn marks leaving it,
        // so the two together bound one visit.
        EventReporter.Companion.onEvent("Z_backgroud_save_page_show");
    }

    public final void trackCutoutQuitCancelClick() {
        // Part of the cutout quit popup trio: trackCutoutQuitPopupsShow when it opens, then this
        // or trackCutoutQuitYesClick for the choice made.
        EventReporter.Companion.onEvent("Z_backgroud_cutout_quitpopups_cannel_click");
    }

    public final void trackHomeChildhoodClick() {
        // One of the home-screen taps, alongside aged, gender, cartoon and banner, each with its
        // own Z_home_ name.
        EventReporter.Companion.onEvent("Z_home_childhood_click");
    }

    public final void trackGenderMaleClick() {
        EventReporter.Companion.onEvent("Z_gender_male_click");
    }

    public final void trackPhotoMyPhotoClick() {
        EventReporter.Companion.onEvent("Z_photo_page_myphoto_click");
    }

    public final void trackBackgroundPreviewUseClick() {
        EventReporter.Companion.onEvent("Z_backgroud_preview_use_click");
    }

    public final void trackChildhood20Click() {
        // Childhood choices are 10, 20 and 30, one event name per value; adding a value means
        // adding a method.
        EventReporter.Companion.onEvent("Z_childhood_20_click");
    }

    public final void trackReturnPopupShow() {
        // Return popup trio: this when it is displayed, then trackReturnPopupConfirm or
        // trackReturnPopupCancel for the answer.
        EventReporter.Companion.onEvent("Z_return_popup_show");
    }

    public final void trackAged70Click() {
        // Aged choices are 50, 60, 70 and 80, one event name per value rather than a parameter.
        EventReporter.Companion.onEvent("Z_aged_70_click");
    }

    public final void trackBackgroundSaveContactsClick() {
        // A target on the background save floating panel; the panel also has show, Moments and
        // cancel events under the same stem.
        EventReporter.Companion.onEvent("Z_backgroud_save_floating_contacts_click");
    }

    public final void trackWallpaperFlowTabClick() {
        // Counterpart of trackBackgroundFlowTabClick; the two record which flow tab was chosen.
        EventReporter.Companion.onEvent("Z_wallpaper_flow_tab_click");
    }

    public final void trackAged60Click() {
        EventReporter.Companion.onEvent("Z_aged_60_click");
    }

    public final void trackBackgroundFlowTabClick() {
        EventReporter.Companion.onEvent("Z_backgroud_flow_tab_click");
    }

    public final void trackWallpaperPreviewDesktopClick() {
        // One of the choices on the wallpaper preview floating panel: desktop, lock,
        // lock-and-desktop or cancel, opened by trackWallpaperPreviewFloatingShow.
        EventReporter.Companion.onEvent("Z_wallpaper_preview_floating_desktop_click");
    }

    public final void trackResultPageShow() {
        // Result page events: this show, plus save, share and the ad video show and click.
        EventReporter.Companion.onEvent("Z_result_page_show");
    }

    public final void trackScanPageShow() {
        EventReporter.Companion.onEvent("Z_scan_page_show");
    }

    public final void trackPhotoPageReturn() {
        // Pairs with trackPhotoPageShow; call it when leaving the photo page so shows and returns
        // can be matched.
        EventReporter.Companion.onEvent("Z_photo_page_return");
    }

    public final void trackBackgroundCutoutPageShow() {
        // Pairs with trackBackgroundCutoutPageReturn for the same page's exit.
        EventReporter.Companion.onEvent("Z_backgroud_cutout_page_show");
    }

    public final void trackCutoutQuitYesClick() {
        EventReporter.Companion.onEvent("Z_backgroud_cutout_quitpopups_yes_click");
    }

    public final void trackBackgroundPhotoClick() {
        EventReporter.Companion.onEvent("Z_backgroud_photo_page_photo_click");
    }

    public final void trackBackgroundCutoutPageReturn() {
        EventReporter.Companion.onEvent("Z_backgroud_cutout_page_return");
    }

    public final void trackCameraAgreementClose() {
        // Camera agreement trio: trackCameraAgreementShow on display, then this or
        // trackCameraAgreementClick.
        EventReporter.Companion.onEvent("Z_camera_agreement_close");
    }

    public final void trackBackgroundSaveMomentsClick() {
        EventReporter.Companion.onEvent("Z_backgroud_save_floating_Moments_click");
    }

    public final void trackCameraPageShow() {
        EventReporter.Companion.onEvent("Z_camera_page_show");
    }

    public final void trackResultAdVideoClick() {
        // Counted apart from trackResultPageAdVideoShow, so clicks can be compared with displays.
        EventReporter.Companion.onEvent("Z_result_page_ad_vedio_click");
    }

    public final void trackCartoonMyselfClick() {
        EventReporter.Companion.onEvent("Z_cartoon_myself_click");
    }

    public final void trackAgedOimageClick() {
        // The oimage events for aged and childhood are separate from their numbered choices.
        EventReporter.Companion.onEvent("Z_aged_oimage_click");
    }

    public final void trackBackgroundSaveShareClick() {
        // Share tap on the background save page, distinct from the floating panel's Contacts and
        // Moments targets.
        EventReporter.Companion.onEvent("Z_backgroud_save_share_click");
    }

    public final void trackHomeAgedClick() {
        EventReporter.Companion.onEvent("Z_home_aged_click");
    }

    public final void trackBackgroundPreviewPageShow() {
        EventReporter.Companion.onEvent("Z_backgroud_preview_page_show");
    }

    public final void trackBackgroundSaveFloatingShow() {
        EventReporter.Companion.onEvent("Z_backgroud_save_floating_show");
    }

    public final void trackPhotoPageModelClick() {
        // The photo page sends model, photo and myphoto taps as three distinct events.
        EventReporter.Companion.onEvent("Z_photo_page_model_click");
    }

    public final void trackAged80Click() {
        EventReporter.Companion.onEvent("Z_aged_80_click");
    }

    public final void trackReturnPopupConfirm() {
        EventReporter.Companion.onEvent("Z_return_popup_confirm");
    }

    public final void trackWallpaperPreviewPageShow() {
        EventReporter.Companion.onEvent("Z_wallpaper_preview_page_show");
    }

    public final void trackCutoutTabClick() {
        EventReporter.Companion.onEvent("Z_backgroud_cutout_tab_click");
    }

    public final void trackCutoutLoadingShow() {
        // Sent when the cutout loading state appears; it has no matching end event here.
        EventReporter.Companion.onEvent("Z_backgroud_cutout_loading_show");
    }

    public final void trackCameraPageReturn() {
        EventReporter.Companion.onEvent("Z_camera_page_return");
    }

    public final void trackBackgroundSaveFloatingCancelClick() {
        // Cancel choice on the background save floating panel opened by
        // trackBackgroundSaveFloatingShow.
        EventReporter.Companion.onEvent("Z_backgroud_save_floating_cannel_click");
    }

    public final void trackBackgroundSavePageReturn() {
        EventReporter.Companion.onEvent("Z_backgroud_save_page_return");
    }

    public final void trackWallpaperPreviewCutClick() {
        EventReporter.Companion.onEvent("Z_wallpaper_preview_cut_click");
    }

    public final void trackCutoutSaveClick() {
        // Cutout page actions: save, cancel, add, wireframe and the cutout tab each have a
        // separate name.
        EventReporter.Companion.onEvent("Z_backgroud_cutout_save_click");
    }

    public final void trackWallpaperPreviewUseClick() {
        EventReporter.Companion.onEvent("Z_wallpaper_preview_use_click");
    }

    public final void trackChildhoodOimageClick() {
        EventReporter.Companion.onEvent("Z_childhood_oimage_click");
    }

    public final void trackCameraPageLightClick() {
        EventReporter.Companion.onEvent("Z_camera_page_light_click");
    }

    public final void trackWallpaperFlowPageShow() {
        EventReporter.Companion.onEvent("Z_wallpaper_flow_page_show");
    }

    public final void trackChildhood10Click() {
        EventReporter.Companion.onEvent("Z_childhood_10_click");
    }

    public final void trackCameraAgreementShow() {
        // Opens the camera agreement trio that trackCameraAgreementClick and
        // trackCameraAgreementClose complete.
        EventReporter.Companion.onEvent("Z_camera_agreement_show");
    }

    public final void trackCutoutCancelClick() {
        EventReporter.Companion.onEvent("Z_backgroud_cutout_cannel_click");
    }

    public final void trackCameraPagePhotoClick() {
        EventReporter.Companion.onEvent("Z_camera_page_photo_click");
    }

    public final void trackBackgroundFlowPhotoClick() {
        EventReporter.Companion.onEvent("Z_backgroud_flow_photo_click");
    }

    public final void trackResultPageSaveClick() {
        // Save tap on the result page, separate from the background save page events.
        EventReporter.Companion.onEvent("Z_result_page_save_click");
    }

    public final void trackChildhood30Click() {
        EventReporter.Companion.onEvent("Z_childhood_30_click");
    }

    public final void trackHomeGenderClick() {
        EventReporter.Companion.onEvent("Z_home_gender_click");
    }

    public final void trackWallpaperPreviewLockDesktopClick() {
        // Lock-and-desktop choice on the wallpaper preview floating panel.
        EventReporter.Companion.onEvent("Z_wallpaper_preview_floating_lockanddesktop_click");
    }

    public final void trackWallpaperPreviewUnlockClick() {
        // Unlock tap on the wallpaper preview page, outside the floating panel's choices.
        EventReporter.Companion.onEvent("Z_wallpaper_preview_unlock_click");
    }

    public final void trackBackgroundPreviewCutClick() {
        EventReporter.Companion.onEvent("Z_backgroud_preview_cut_click");
    }

    public final void trackPhotoConfirmPageConfirm() {
        // Pairs with trackPhotoConfirmPageShow and trackPhotoConfirmPageReturn to bound a visit
        // that ended with confirmation.
        EventReporter.Companion.onEvent("Z_photo_confirm_page_confirm");
    }

    public final void trackCameraPageCameraClick() {
        EventReporter.Companion.onEvent("Z_camera_page_camera_click");
    }

    public final void trackReturnPopupCancel() {
        EventReporter.Companion.onEvent("Z_return_popup_cancel");
    }

    public final void trackCutoutAddClick() {
        EventReporter.Companion.onEvent("Z_backgroud_cutout_add_click");
    }

    public final void trackWallpaperPreviewFloatingShow() {
        // Opens the wallpaper preview floating panel whose choices are desktop, lock,
        // lock-and-desktop and cancel.
        EventReporter.Companion.onEvent("Z_wallpaper_preview_floating_show");
    }

    public final void trackBackgroundPreviewPageReturn() {
        EventReporter.Companion.onEvent("Z_backgroud_preview_page_return");
    }

    public final void trackResultPageShareClick() {
        EventReporter.Companion.onEvent("Z_result_page_share_click");
    }

    public final void trackCameraAgreementClick() {
        EventReporter.Companion.onEvent("Z_camera_agreement_click");
    }

    public final void trackResultPageAdVideoShow() {
        EventReporter.Companion.onEvent("Z_result_page_ad_vedio_show");
    }

    public final void trackCutoutWireframeClick() {
        EventReporter.Companion.onEvent("Z_backgroud_cutout_wireframe_click");
    }

    public final void trackScanPageReturn() {
        EventReporter.Companion.onEvent("Z_scan_page_return");
    }

    public final void trackBackgroundPhotoPageReturn() {
        EventReporter.Companion.onEvent("Z_backgroud_photo_page_return");
    }

    public final void trackCameraPageEffectClick() {
        EventReporter.Companion.onEvent("Z_camera_page_effect_click");
    }

    public final void trackBackgroundSaveGoonClick() {
        // goon tap on the background save page, separate from its share tap and the floating panel
        // choices.
        EventReporter.Companion.onEvent("Z_backgroud_save_goon_click");
    }

    public final void trackBackgroundPhotoPageShow() {
        EventReporter.Companion.onEvent("Z_backgroud_photo_page_show");
    }

    public final void trackWallpaperPreviewFloatingLockClick() {
        EventReporter.Companion.onEvent("Z_wallpaper_preview_floating_lock_click");
    }

    public final void trackPhotoPageShow() {
        EventReporter.Companion.onEvent("Z_photo_page_show");
    }

    public final void trackAged50Click() {
        EventReporter.Companion.onEvent("Z_aged_50_click");
    }

    public final void trackPhotoConfirmPageReturn() {
        EventReporter.Companion.onEvent("Z_photo_confirm_page_return");
    }

    public final void trackHomeBannerClick() {
        // Banner tap on the home screen, beside the four effect entries.
        EventReporter.Companion.onEvent("Z_home_banner_click");
    }

    public final void trackWallpaperPreviewPageReturn() {
        EventReporter.Companion.onEvent("Z_wallpaper_preview_page_return");
    }

    public final void trackPhotoConfirmPageShow() {
        EventReporter.Companion.onEvent("Z_photo_confirm_page_show");
    }

    public final void trackCutoutQuitPopupsShow() {
        EventReporter.Companion.onEvent("Z_backgroud_cutout_quitpopups_show");
    }

    public final void trackPhotoPagePhotoClick() {
        EventReporter.Companion.onEvent("Z_photo_page_photo_click");
    }

    public final void trackWallpaperFlowPhotoClick() {
        EventReporter.Companion.onEvent("Z_wallpaper_flow_photo_click");
    }

    public final void trackHomeCartoonClick() {
        EventReporter.Companion.onEvent("Z_home_cartoon_click");
    }

    public final void trackWallpaperPreviewFloatingCancelClick() {
        // Cancel choice on the wallpaper preview floating panel; with the other choices it
        // accounts for each panel shown.
        EventReporter.Companion.onEvent("Z_wallpaper_preview_floating_cannel_click");
    }
}
