package oracle.sysman.emo.util.rec.ftb;

/**
 * Marks the flashback classes.
 */
public interface FlashbackConstants
{
}
