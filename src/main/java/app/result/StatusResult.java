package app.result;

/// Stores the result of an operation (or error message in case of an error)
/// together with its status.
public final class StatusResult
{
    public final ResultStatus status;
    /// failure reason, only set for FAIL status
    public final Object reason;
    /// operation result or progress info
    public final Object data;
    /// data, under the name the connection timeout (DispatchRunnable kind 24) reads it by
    public final Object payload;

    /**
     * The two-argument form with a reason always gives FAIL. Reason is set only here.
     */
    public StatusResult(Object data, Object reason)
    {
        this.status = ResultStatus.FAIL;
        this.reason = reason;
        this.data = data;
        this.payload = data;
    }

    /**
     * Any status passed here, FAIL included, leaves reason null.
     */
    public StatusResult(ResultStatus status, Object data)
    {
        this.status = status;
        this.reason = null;
        this.data = data;
        this.payload = data;
    }

    /**
     * Progress info travels in data, the same field as a success payload.
     */
    public static StatusResult inProgress(Object progress)
    {
        return new StatusResult(ResultStatus.IN_PROGRESS, progress);
    }

    public static StatusResult success(Object data)
    {
        return new StatusResult(ResultStatus.SUCCESS, data);
    }

    @Override
    public String toString()
    {
        final StringBuilder b = new StringBuilder();
        b.append("Result{");
        b.append("status=").append(status).append(", ");
        b.append("reason=").append(reason).append(", ");
        b.append("data=").append(data).append('}');
        return b.toString();
    }
}
