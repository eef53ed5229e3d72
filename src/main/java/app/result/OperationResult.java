/*
 * Holds either successful data (type 1) or an error pair (type 2), chosen by which constructor is
 * called; toString names the type.
 */
package app.result;

/// Stores the result of an operation (or error message in case of an error)
public final class OperationResult
{
    public final Object error;
    public final Object data;
    public final int type;

    public OperationResult(Object data)
    {
        this.type = 1;
        this.data = data;
        this.error = null;
    }

    /**
     * The first argument goes into data and the second into error.
     */
    public OperationResult(Object error, Object errorMessage)
    {
        this.type = 2;
        this.data = error;
        this.error = errorMessage;
    }

    @Override
    public String toString()
    {
        final StringBuilder b = new StringBuilder();
        b.append("Result{");
        b.append("type=").append((type == 1 ? "DATA" : (type == 2 ? "ERROR" : "null"))).append(", ");
        b.append("data=").append(data).append(", ");
        b.append("error=").append(error).append('}');
        return b.toString();
    }
}
