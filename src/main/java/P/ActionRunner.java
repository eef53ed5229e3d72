package P;

/**
 * The renamer's name for actions.ActionRunner as the voice-prompt bindings hold it: run() leaves the
 * screen (actions.ActionRunner.trigger). actions.ActionRunner implements it.
 */
public interface ActionRunner {
    void run();
}
