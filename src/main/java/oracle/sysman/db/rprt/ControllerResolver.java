/*
 * Maps a slash-separated request path to the fully qualified name of the controller class in this
 * package that handles it.
 */
package oracle.sysman.db.rprt;

import java.util.StringTokenizer;

import oracle.sysman.db.adm.DBControllerResolver;

public class ControllerResolver extends DBControllerResolver {
    protected String constructClassNameFromPath(String pPath) {
        StringTokenizer
            st = new StringTokenizer(pPath, "/", false);
        int numTokens = 0;
        String token = null;
        String controllerClass = "oracle.sysman.db.rprt.";

        numTokens = st.countTokens();
        for (int i = 0; i < numTokens; i++) {
            // The first token is read and dropped, so a leading search or rules segment never
            // picks a subpackage.
            if (i == 0)
                token = st.nextToken();
            else {
                token = st.nextToken();
                // Tokens other than search and rules, including reports, leave the name unchanged
                // and the scan goes on.
                if ("reports".equals(token)) {
                    continue;
                }
                else if ("search".equals(token)) {
                    token += ".";
                    controllerClass += token;
                    break;
                }
                else if ("rules".equals(token)) {
                    token += ".";
                    controllerClass += token;
                    break;
                }

            }
        }
        // For example database/reports/search/list yields
        // oracle.sysman.db.rprt.search.SearchConfigController, and a path with neither segment
        // yields oracle.sysman.db.rprt.ReportsController.
        if (controllerClass.indexOf("search") >= 0)
            controllerClass += "SearchConfigController";
        else if (controllerClass.indexOf("rules") >= 0)
            controllerClass += "RulesController";
        else
            controllerClass += "ReportsController";
        return controllerClass;
    }
}
