package oracle.sysman.db.eusr.dir;

import oracle.sysman.euser.AdminTRACE;

/**
 * Base class for user defined exceptions
 * for query api implementation.
 */
public class AdministratorException extends ClientException
{
//Instance data
    private int m_error = 0;
    private String m_errorMessage = null;

    //======================================================
    // Constructors
    //======================================================

    /**
     * Default constructor for this class.
     */
    public AdministratorException()
    {
        super();
    }

    /**
     * Single parameter constructor for this class.
     * @param pszReason error message.
     */
    public AdministratorException(String pszReason)
    {
        super(pszReason);
    }

    /**
     * Two parameter constructor for this class.
     * @param error error code.
     * @param errMsgProvider Error message provider.
     */
    public AdministratorException(int error,
                                  ErrorMessageProvider errMsgProvider)
    {
        m_error = error;
        m_errorMessage = errMsgProvider.getErrorMessage(m_error);

        debug("AdministratorException: [" + m_errorMessage + "]");
    }

    /**
     * Two parameter constructor for this class.
     * @param objectDN DN of the object the error refers to.
     * @param errMsgProvider Error message provider.
     */
    public AdministratorException(String objectDN,
                                  ErrorMessageProvider errMsgProvider)
    {
        m_errorMessage = errMsgProvider.getGeneralErrorMessage() 
                         + " : " 
                         + objectDN;
    }

    //======================================================
    // Exception stuff
    //======================================================

    /**
     * Returns the error code.
     * @return error code.
     */
    public int getError()
    {
        return m_error;
    }

    /**
     * Sets the error code.
     * @param e error code.
     */
    public void setError(int e)
    {
        m_error = e;
    }

    /**
     * Returns the error message.
     * @return error message.
     */
    public String getErrorMessage()
    {
        return m_errorMessage;
    }

//======================================================
// Private methods
//======================================================

    /**
     * Helper method for debugging.
     */
    private void debug(String aString)
    {
        AdminTRACE.out("AdministratorException: " + aString);
    }
}
