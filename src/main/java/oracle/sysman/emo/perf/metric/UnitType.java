package oracle.sysman.emo.perf.metric;

/**
 * A value type describing the scale, counting method, or other unit parameters
 * of a measurement.
 */
public final class UnitType
{
    // rate factors
    private static final byte DIM_RATE_NONE     = 0;
    /**
     * The rate dimension is stored in the low 4 bits, so these values must stay within 0..15.
     */
    private static final byte DIM_RATE_SECOND   = 1;
    private static final byte DIM_RATE_TRANSACT = 2;
    private static final byte DIM_RATE_EXEC     = 3;
    private static final byte DIM_RATIO         = 14;
    private static final byte DIM_PCT           = 15;
    // base factors
    private static final byte BASE_UNIT_NONE   = 0;
    /**
     * The base factor is stored in the bits above the rate dimension.
     */
    private static final byte
    BASE_UNIT_COUNT  = 1; // units are just a count of something
    private static final byte
    BASE_UNIT_TIME   = 2; // units are time
    private static final byte
    BASE_UNIT_BLOCKS = 3; // units are blocks
    private static final byte BASE_UNIT_EXECS = 4; // units are number of times executed
    private static final byte
    BASE_UNIT_MISSES = 126; // units are number of cache misses (and not hits)
    private static final byte
    BASE_UNIT_HITS   = 127; // units are number of cache hits (and not misses)

    public static final UnitType
    TIME         = new UnitType ( BASE_UNIT_TIME, DIM_RATE_NONE );
    public static final UnitType
    TIME_PER_EXECUTION = new UnitType ( BASE_UNIT_TIME, DIM_RATE_EXEC );
    public static final UnitType
    COUNT        = new UnitType ( BASE_UNIT_COUNT, DIM_RATE_NONE );
    public static final UnitType
    COUNT_PER_SECOND      = new UnitType ( BASE_UNIT_COUNT, DIM_RATE_SECOND );
    public static final UnitType
    COUNT_PER_TRANSACT = new UnitType ( BASE_UNIT_COUNT,
                         DIM_RATE_TRANSACT );
    public static final UnitType
    COUNT_PER_EXEC    = new UnitType ( BASE_UNIT_COUNT, DIM_RATE_EXEC );
    /** Measures percentage of cache hits and ignores percentage of misses. */
    public static final UnitType
    PCT_HIT      = new UnitType ( BASE_UNIT_HITS, DIM_PCT );
    /** Measures percentage of cache misses and ignores percentage of hits. */
    public static final UnitType
    PCT_MISS     = new UnitType ( BASE_UNIT_MISSES, DIM_PCT );
    /** Measured percentage of randomly sampled values. */
    public static final UnitType
    PCT_SAMPLE   = new UnitType ( BASE_UNIT_COUNT, DIM_PCT );

    /**
     * Packed as (base << 4) + rateDim. For example, PCT_HIT is 127*16 + 15 = 2047.
     */
    private short m_internalType;


    /** return true if type is a percentage (0-100) */
    public boolean isPercent()
    {
        return _getRateDim() == DIM_PCT;
    }

    /** Returns true if the representation is a ratio. */
    public boolean isRatio()
    {
        return _getRateDim() == DIM_RATIO;
    }

    /** return true if concept represents a rate of change concept */
    public boolean isRateOfChange()
    {
        // Only per-second rates count. Per-transaction and per-execution rates return false.
        return _getRateDim() == DIM_RATE_SECOND;
    }

    public boolean equals ( Object o )
    {
        // Two units are equal exactly when both base and rate dimension match.
        return ( o instanceof UnitType ) &&
               ( ( UnitType ) o ).m_internalType == m_internalType;
    }


    private UnitType ( byte base, byte rateDim )
    {
        // The mask keeps rateDim to 4 bits so it cannot spill into the base bits.
        m_internalType =
            ( short ) ( ( short ) ( base << 4 ) + ( short ) ( rateDim & 0x000f ) );
    }
    
    private UnitType()
    {
        // Code 0 decodes as base none with rate none.
        m_internalType = BASE_UNIT_NONE;  // flag error
    }

    private byte _getBase()
    {
        // Shifting right by 4 recovers the base. For example, 2047 >> 4 = 127.
        return ( byte ) ( m_internalType >> 4 );
    }

    private byte _getRateDim()
    {
        // The low 4 bits give the rate dimension. For example, 2047 & 15 = 15, which is DIM_PCT.
        return ( byte ) ( m_internalType & 0x000f );
    }
}
