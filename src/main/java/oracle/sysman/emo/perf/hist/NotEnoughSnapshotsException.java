package oracle.sysman.emo.perf.hist;

/**
 * Thrown when fewer than two snapshots fall within an interval, so that no change can be computed.
 */
public class NotEnoughSnapshotsException extends Exception
{
}
