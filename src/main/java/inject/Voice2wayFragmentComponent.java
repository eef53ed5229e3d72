package inject;

/**
 * Injector of SettingVoicePrompt2wayFragment: the fragment component implements it; the fragment looks it up from its
 * generated component when it attaches (it has no fields to inject).
 */
public interface Voice2wayFragmentComponent {
}
