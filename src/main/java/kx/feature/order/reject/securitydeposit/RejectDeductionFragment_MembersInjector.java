/*
 * Sets the mediaPicker field of a RejectDeductionFragment for Dagger. injectMembers reads one
 * MediaPicker from the stored provider and hands it to the static injectMediaPicker, which assigns
 * the field directly. The static setter can also be used alone when a MediaPicker is already
 * available.
 */
package kx.feature.order.reject.securitydeposit;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class RejectDeductionFragment_MembersInjector implements MembersInjector<RejectDeductionFragment> {
    private final Provider<MediaPicker> mediaPickerProvider;

    public RejectDeductionFragment_MembersInjector(Provider<MediaPicker> mediaPickerProvider) {
        this.mediaPickerProvider = mediaPickerProvider;
    }

    public static MembersInjector<RejectDeductionFragment> create(
          Provider<MediaPicker> mediaPickerProvider) {
        return new RejectDeductionFragment_MembersInjector(mediaPickerProvider);
    }

    @Override
    public void injectMembers(RejectDeductionFragment instance) {
        injectMediaPicker(instance, mediaPickerProvider.get());
    }

    public static void injectMediaPicker(RejectDeductionFragment instance,
            MediaPicker mediaPicker) {
        instance.mediaPicker = mediaPicker;
    }
}
