/*
 * Pairs a fixed ViewState with a TintAnimationCallback that stays null until assigned.
 */
package app.state;

import app.drawable.TintAnimationCallback;

public final class StateHolder
{
    public final ViewState model;
    public TintAnimationCallback controller;

    public StateHolder(ViewState model)
    {
        this.model = model;
    }
}
