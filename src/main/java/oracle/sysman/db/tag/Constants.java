package oracle.sysman.db.tag;

import oracle.cabo.ui.AttributeKey;

/**
 * EM Constants.
 * These are constants used by the EM taglibs.
 *
 * @see oracle.cabo.ui.AttributeKey
 */
public class Constants
{
    /**
     * Attribute key for the "versionAtLeast" value.
     */
    public static final AttributeKey VERSION_AT_LEAST_ATTR =
    AttributeKey.getAttributeKey("versionAtLeast");

    /**
     * Attribute key for the SQL connection.
     */
    public static final AttributeKey CONNECTION_ATTR =
    AttributeKey.getAttributeKey("emConnection");

    /**
     * Attribute key for the SQL list object.
     */
    public static final AttributeKey SQL_LIST_ATTR =
    AttributeKey.getAttributeKey("sqlList");

    /*
     * Used by the imageMap bean.
     * Contains a key to a pre-rendered image.
     */
    public static final AttributeKey IMAGE_KEY_ATTR =
    AttributeKey.getAttributeKey("imageKey");

    /*
     * Used by the imageMap bean.
     * Contains a Vector of HotArea objects.
     * @see oracle.sysman.db.adm.util.HotArea
     */
    public static final AttributeKey HOTAREAS_ATTR =
    AttributeKey.getAttributeKey("hotAreas");

    /**
     * Used by the button and form beans to get a value for copyParams.
     * <p>
     * A button/form submit copies the params listed in the "copyParams"
     * attribute to the destination address.
     * <p>
     * Typical usage:
     * <p>
     * copyParams="param1, param2"
     * <p>
     * when destination="localhost:8081/dir/submittedfile.jsp", and
     * the user executes the button/form, the destination will become:
     * localhost:8081/dir/submittedfile.jsp?param1=value1&param2=value2.
     * <p>
     */
    public static final AttributeKey COPY_PARAMS_ATTR =
    AttributeKey.getAttributeKey("copyParams");

    /*
     * The name of the SVG chart to display.
     */
    public static final AttributeKey CHART_NAME_ATTR =
    AttributeKey.getAttributeKey("chartName");

    /*
     * A resource bundle.
     */
    public static final AttributeKey RESOURCE_BUNDLE_ATTR =
    AttributeKey.getAttributeKey("resourceBundle");

    /*
     * An error table context.
     */
    public static final AttributeKey ERROR_TABLE_ATTR =
    AttributeKey.getAttributeKey("errorTable");

    /*
     * Destinations to use when there is an error.
     */
    public static final AttributeKey ERROR_TABLE_DESTINATIONS_ATTR =
    AttributeKey.getAttributeKey("errorTableDestinations");

    /*
     * A list object that contains a set of string values
     * to display in a select item.
     */
    public static final AttributeKey OPTIONS_ATTR =
    AttributeKey.getAttributeKey("options");

    /*
     * listbox values, checkbox values
     */
    public static final AttributeKey SELECTED_VALUES_ATTR =
    AttributeKey.getAttributeKey("selectedValues");

    /**
     * Identifies the bound key under which the data model/datasource can be found.
     */
    public static final AttributeKey DATASRC_KEY_ATTR =
    AttributeKey.getAttributeKey("dataSrcKey");

    /**
     * Identifies the suggested width of the final output.
     */
    public static final AttributeKey WINDOW_WIDTH_ATTR =
    AttributeKey.getAttributeKey("windowWidth");

    /**
     * Identifies the suggested height of the final output.
     */
    public static final AttributeKey WINDOW_HEIGHT_ATTR =
    AttributeKey.getAttributeKey("windowHeight");

    /**
     * Identifies the width of the actual HTML object
     * specified within corresponding SVG tags.
     */
    public static final AttributeKey VIEWPORT_WIDTH_ATTR =
    AttributeKey.getAttributeKey("viewportWidth");

    /**
     * Identifies the height of the actual HTML object
     * specified within corresponding SVG tags.
     */
    public static final AttributeKey VIEWPORT_HEIGHT_ATTR =
    AttributeKey.getAttributeKey("viewportHeight");

     /**
      * If present, suggests that data series are stacked
      * above one another vertically.
      */
    public static final AttributeKey STACKED_ATTR =
    AttributeKey.getAttributeKey("stacked");

     /**
      * If present, suggests that X axis labels will be hidden.
      */
    public static final AttributeKey HIDE_X_LABELS_ATTR =
    AttributeKey.getAttributeKey("hideXLabels");

     /**
      * Specifies the number of columns that the legend will have.
      */
    public static final AttributeKey LEGEND_COLUMNS_ATTR =
    AttributeKey.getAttributeKey("legendColumns");

     /**
      * Specifies the update interval.
      */
    public static final AttributeKey UPDATE_INTERVAL_ATTR =
    AttributeKey.getAttributeKey("updateInterval");

     /**
      * Specifies if the aspect ratio should be preserved.
      */
    public static final AttributeKey PRESERVE_ASPECT_RATIO_ATTR =
    AttributeKey.getAttributeKey("preserveAspectRatio");

     /**
      * Specifies the legend position.
      */
    public static final AttributeKey LEGEND_POS_ATTR =
    AttributeKey.getAttributeKey("legendPos");

     /**
      * Specifies the location of the datasource.
      */
    public static final AttributeKey DATASRC_ATTR =
    AttributeKey.getAttributeKey("emTableDataSrc");

    /**
     * Identifies if the processed page is running on a mobile device.
     */
    public static final AttributeKey IS_MOBILE_ATTR =
    AttributeKey.getAttributeKey("isMobile");

    /**
     * Attribute key for the "noDefaultFormatting" value. Like every key here, it is fetched by
     * name through AttributeKey.getAttributeKey, so renaming the string changes which attribute is
     * read.
     */
    public static final AttributeKey NO_DEFAULT_FORMATTING_ATTR =
    AttributeKey.getAttributeKey("noDefaultFormatting");
}
