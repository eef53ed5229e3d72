package navigation;

/**
 * The renamer's name for actions.ActionRunner as the settings bindings hold a screen's back action:
 * run() leaves the screen (actions.ActionRunner.trigger). actions.ActionRunner implements it.
 */
public interface BackAction {
    void run();
}
