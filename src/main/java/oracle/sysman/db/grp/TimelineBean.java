package oracle.sysman.db.grp;

/**
 * Bean used that associates a group member database with timeline data.
 * 
 */
public class TimelineBean {

    // name of database group member
    private String m_dbName;

    // URL to link to in order to function as db type
    private String m_dbUrl;

    // image source in order to render timeline in visual format
    private String m_imgSrc;

    // working URL in order to provide drill down capability
    private String m_imgUrl;

    // status image source
    private String m_statusImgSrc;

    // working URL in order to provide drill down capability for status image
    private String m_statusImgUrl;

    //constant string used as the ellipse indicator when shortening long names
    private static final String s_SHORT_NAME_ELLIPSE = "...";

    /**
     * Default constructor
     */
    public TimelineBean() {
        super();
    }

    /**
     * Method used to set the database group member name for this bean
     * @param dbName
     *        name of database group member that this bean holds timeline data for
     */
    public void setDbName(String dbName) {
        // The name is stored as given, with no checks. getShortDbName reads it through getDbName.
        m_dbName = dbName;
    }

    /**
     * Method used to set the URL which provides the destination to render the current
     * page using DB type drill-down context.
     * @param dbUrl
     *        working DB type drill-down context information
     */
    public void setDbUrl(String dbUrl) {
        m_dbUrl = dbUrl;
    }

    /**
     * Method used to set the source of the image that renders the timeline data
     * for the particular group member referred to by this bean
     * @param imgSrc
     *        image source reference
     */
    public void setImgSrc(String imgSrc) {
        m_imgSrc = imgSrc;
    }

    /**
     * Method used to set the drill-down context used to provide user with detailed
     * drill-down context by clicking image
     * @param imgUrl
     *        URL that provides working destination based on select item
     */
    public void setImgUrl(String imgUrl) {
        m_imgUrl = imgUrl;
    }

    /**
     * Method used to set the status image source
     * @param imgSrc
     *        image source reference
     */
    public void setStatusImgSrc(String imgSrc) {
        m_statusImgSrc = imgSrc;
    }

    /**
     * Method used to set the drill-down context used to provide user with detailed
     * drill-down context for status image
     * @param imgUrl
     *        URL that provides working destination based on select item
     */
    public void setStatusImgUrl(String imgUrl) {
        m_statusImgUrl = imgUrl;
    }

    /**
     * Method used to get the name of the group member that this bean represents
     * @return group member name
     */
    public String getDbName() {
        return m_dbName;
    }

    /**
     * convenience method used to return the short representation of the database
     * name by ellipsing if necessary.
     * @return method used to return shortened version of long names
     */
    public String getShortDbName() {
        // A null name is returned as null.
        String shortName = getDbName();
        // if not null and greater than max length, ellipse
        if (shortName != null
                && shortName.length() > s_SHORT_NAME_LENGTH) {
            // s_SHORT_NAME_LENGTH is 15 + 3 = 18. Only names longer than 18 are cut to their first
            // 15 characters plus "...", so the result is exactly 18. A 20-character name keeps 15
            // characters, and an 18-character name is left whole.
            shortName = shortName.substring(0, s_SHORT_NAME_LENGTH
                    - s_SHORT_NAME_ELLIPSE.length())
                    + s_SHORT_NAME_ELLIPSE;
        }
        return shortName;
    }

    /**
     * Method used to get the working URL that indicates that this group member
     * should be treated like a db type in order to provide working drill-down
     * @return db type target destination
     */
    public String getDbUrl() {
        return m_dbUrl;
    }

    /**
     * Method used to get the image source that is used to render the timeline
     * data for the group member referred to by this bean
     * @return image source reference
     */
    public String getImgSrc() {
        return m_imgSrc;
    }

    /**
     * Method used to get the image source that is used to render drill-down 
     * context information based on the group member and timeline data in order
     * to provide user with meaningful information
     * @return drill-down context URL
     */
    public String getImgUrl() {
        return m_imgUrl;
    }

    /**
     * Method used to get the status image source
     * @return image source reference
     */
    public String getStatusImgSrc() {
        return m_statusImgSrc;
    }

    /**
     * Method used to get the image source that is used to render drill-down 
     * context information based on the status image clicked
     * @return drill-down context URL for status image
     */
    public String getStatusImgUrl() {
        return m_statusImgUrl;
    }
    
    //constant length to use as short length of names
    private static final int s_SHORT_NAME_LENGTH = 15 + s_SHORT_NAME_ELLIPSE.length();
}
