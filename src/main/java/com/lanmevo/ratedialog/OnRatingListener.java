package com.lanmevo.ratedialog;

import android.os.Parcelable;

/**
 * Extends Parcelable so the listener can be put into a Bundle and survive when the dialog is
 * recreated.
 */
public interface OnRatingListener extends  Parcelable{

    /**
     * The user sent feedback after a low rating.
     */
    void onFeedbackSent();

    /**
     * The user has refused to give feedback after a low rating.
     */
    void onFeedbackRefused();

    /**
     * The dialog has been dismissed.
     */
    void onDismissed();

    /**
     * The user gave a rating high enough to count as a high rating.
     */
    void onHighRating();

    /**
     * Report the outcome of the rating and the rating level the user gave
     * @param outcome How the user answered (check the RatingOutcome)
     * @param rating The rating level given by the user
     */
    void onRatingSubmitted(RatingOutcome outcome, float rating);

    /**
     * User shared the app
     */
    void onShared();

    /**
     * Outcome reported through onRatingSubmitted; the dismissal values tell the close cross apart
     * from back or an outside click.
     */
    enum RatingOutcome{
        /**
         * The user gave a high rating and went to google play
         */
        HIGH_RATING_WENT_TO_GOOGLE_PLAY,
        /**
         * The user gave a low rating and gave a feedback
         */
        LOW_RATING_GAVE_FEEDBACK,
        /**
         * The user gave a low rating but refused to give a feedback
         */
        LOW_RATING_REFUSED_TO_GIVE_FEEDBACK,
        /**
         * The user gave a low rating
         */
        LOW_RATING,
        /**
         * The user closed the dialog with the cross
         */
        DISMISSED_WITH_CROSS,
        /**
         * The user clicked outside of the dialog or pressed the back button
         */
        DISMISSED_WITH_BACK_OR_CLICK,
        /**
         * The user pressed the Share button
         */
        SHARED_APP,
    }
}
