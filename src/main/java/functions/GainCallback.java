package functions;

/**
 * What the EQ graph calls when a handle is let go: invoke(gain, band frequency in Hz), both boxed Integers
 * (a kotlin.jvm.functions.Function2, i = invoke).
 */
public interface GainCallback extends i6.p_2 {
}
