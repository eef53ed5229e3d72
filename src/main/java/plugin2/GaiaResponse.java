package plugin2;

/**
 * The status a device answers a GAIA command with: gaia.packet.AckCode for v1/v2,
 * app.frame.StatusCode for v3.
 */
public interface GaiaResponse {
}
