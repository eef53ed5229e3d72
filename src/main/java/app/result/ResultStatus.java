/*
 * Three states an operation can report: succeeded, failed, or running.
 */
package app.result;

public enum ResultStatus
{
    SUCCESS, FAIL, IN_PROGRESS;
}
