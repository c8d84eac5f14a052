package oracle.sysman.db.eusr.net;

/**
 *  This exception is a simple extension to Exception to indicate a search
 *  error.
 */
public class NNFLSearchObjectException extends Exception {

    /**
     *Holds the result (error code) of the failed search.
     */
    public int m_hint = -1;


    /**
     *The reason why this exception was thrown.
     */
    public String m_reason = null;


    /**
     *  Simple default constructor.
     */
    public NNFLSearchObjectException() {
        // m_hint stays -1 and m_reason stays null, so toString prints "[ Code: -1] null".
        super();
    }


    /**
     *  Simple constructor receiving a reason for the exception.
     *
     *@param  reason  The reason for the exception.
     */
    public NNFLSearchObjectException(String reason) {
        super(reason);
        m_reason = reason;
    }


    /**
     *  The exception constructor where a hint about the nature of the failure is
     *  provided.
     *
     *@param  reason  The reason for the exception.
     *@param  hint    The error number from the mechanism.
     */
    public NNFLSearchObjectException(String reason, int hint) {
        // For example, ("getObjectAttributes", 32) prints "[ Code: 32] getObjectAttributes" after
        // the fixed header.
        super(reason);
        m_hint = hint;
        m_reason = reason;
    }


    /**
     *  Returns a string describing this exception.
     *
     *@return    A string describing this exception.
     */
    public String toString() {
        // A hint of -1 means no error code was given.
        return new String("NNFLSearchObjectException: GUI Data Exception\n[ Code: " +
                m_hint + "] " + m_reason
                );
    }// end of toString

}
//end of class NNFLSearchObjectException
