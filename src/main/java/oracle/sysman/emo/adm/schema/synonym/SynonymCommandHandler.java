package oracle.sysman.emo.adm.schema.synonym;

import oracle.sysman.db.adm.schm.SynonymController;
import oracle.sysman.emSDK.svlt.PageInfo;
import oracle.sysman.emo.adm.schema.SchemaObjectCommandHandler;

/**
 * Synonym Command Handler
 */
public class SynonymCommandHandler extends SchemaObjectCommandHandler      {
    //Singleton
    private static SynonymCommandHandler s_synonymCommandHandler;
    // Constructors --------------------------------------------------------
    private SynonymCommandHandler()      {
    }
    // Public methods ------------------------------------------------------
    /**
     * Get the SynonymCommandHandler instance
     */
    public static SynonymCommandHandler getInstance()      {
        if (s_synonymCommandHandler == null)
            s_synonymCommandHandler = new SynonymCommandHandler();

        return s_synonymCommandHandler;
    } //end getInstance()

    /**
     * getCreateURL
     *
     * @param pageInfo PageInfo
     * @return String
     */
    public String getCreateURL(PageInfo pageInfo)      {
       return SynonymController.getCreatePage();

    }//end getCreateURL()


} //end public class SynonymCommandHandler extends SchemaObjectCommandHandler  {
