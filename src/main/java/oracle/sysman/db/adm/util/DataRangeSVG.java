package oracle.sysman.db.adm.util;

// Holds data ranges

class DataRangeSVG
{
    /**
     * All bounds start at zero; X bounds are long and Y bounds are double.
     */
    long minX = 0l;
    long maxX = 0l;
    double minY = 0.0;
    double maxY = 0.0;

    // constructor initializes min/max values

    DataRangeSVG()
    {
        minX = 0l;
        maxX = 0l;

        minY = 0.0;
        maxY = 0.0;
    }
}
