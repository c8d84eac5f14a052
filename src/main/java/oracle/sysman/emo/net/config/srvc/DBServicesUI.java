package oracle.sysman.emo.net.config.srvc;

/**
 * Table data source for the database services found in a directory: the same columns as net
 * services (name, and for format 16 destination type, destination value and hosts).
 */
public class DBServicesUI extends NetServicesUI
{
    public DBServicesUI(Services services)
    {
        super(services);
    }
}
