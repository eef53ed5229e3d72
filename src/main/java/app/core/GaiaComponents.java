package app.core;

/** The parts of the GAIA client's manager that a connection needs: core holds its dependencies (the frame receiver among them). */
public final class GaiaComponents {
    public final Dependencies core;

    public GaiaComponents(Dependencies core) {
        this.core = core;
    }
}
