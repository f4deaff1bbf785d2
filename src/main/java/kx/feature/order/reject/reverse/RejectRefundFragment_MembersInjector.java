/*
 * Sets the mediaPicker field of a RejectRefundFragment for Dagger. injectMembers takes one
 * MediaPicker from the stored provider and passes it to the static injectMediaPicker. That method
 * assigns the field directly and can be called alone with a value already at hand.
 */
package kx.feature.order.reject.reverse;

import dagger.MembersInjector;

import javax.inject.Provider;

import kx.image.picker.MediaPicker;

public final class RejectRefundFragment_MembersInjector implements MembersInjector<RejectRefundFragment> {
    private final Provider<MediaPicker> mediaPickerProvider;

    public RejectRefundFragment_MembersInjector(Provider<MediaPicker> mediaPickerProvider) {
        this.mediaPickerProvider = mediaPickerProvider;
    }

    public static MembersInjector<RejectRefundFragment> create(
          Provider<MediaPicker> mediaPickerProvider) {
        return new RejectRefundFragment_MembersInjector(mediaPickerProvider);
    }

    @Override
    public void injectMembers(RejectRefundFragment instance) {
        injectMediaPicker(instance, mediaPickerProvider.get());
    }

    public static void injectMediaPicker(RejectRefundFragment instance, MediaPicker mediaPicker) {
        instance.mediaPicker = mediaPicker;
    }
}
