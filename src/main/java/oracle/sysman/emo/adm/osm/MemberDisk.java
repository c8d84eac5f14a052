/*
 * Holds one ASM disk's statistics as twenty strings filled by position from a single row array.
 * Every value stays a string; only getTotalIO converts anything. populate copies ainfo[0] through
 * ainfo[19] in a fixed order, so the array must have at least COLUMN_COUNT entries or an
 * ArrayIndexOutOfBoundsException is thrown. Entries beyond index 19 are ignored.
 */
package oracle.sysman.emo.adm.osm;

public class MemberDisk
{

  /**
   * Matches the number of array positions populate reads.
   */
  public static final int COLUMN_COUNT = 20;
  public String name;
  public String label;
  public String path;
  public String fail_group;
  public String reads;
  public String writes;
  public String read_errs;
  public String write_errs;
  public String read_time;
  public String write_time;
  public String mount_status;
  public String header_status;
  public String mode_status;
  public String state;
  public String mount_date;
  public String create_date;
  public String total_gb;
  public String free_gb;
  public String avg_resp;
  public String throughput;

  /**
   * The field order here defines the column order the caller's row must follow: name, label, path,
   * failure group, I/O counts, then status, dates, sizes and rates.
   */
  public void populate(String ainfo[])
  {
    name = ainfo[0];
    label = ainfo[1];
    path = ainfo[2];
    fail_group = ainfo[3];
    reads = ainfo[4];
    writes = ainfo[5];
    read_errs = ainfo[6];
    write_errs = ainfo[7];
    read_time = ainfo[8];
    write_time = ainfo[9];
    mount_status = ainfo[10];
    header_status = ainfo[11];
    mode_status = ainfo[12];
    state = ainfo[13];
    mount_date = ainfo[14];
    create_date = ainfo[15];
    total_gb = ainfo[16];
    free_gb = ainfo[17];
    avg_resp = ainfo[18];
    throughput = ainfo[19];
  }

  public String getName()
  {
    return name;
  }

  public String getLabel()
  {
    return label;
  }

  public String getPath()
  {
    return path;
  }

  public String getFailGroup()
  {
    return fail_group;
  }

  public String getReads()
  {
    return reads;
  }

  public String getWrites()
  {
    return writes;
  }

  public String getReadErrors()
  {
    return read_errs;
  }

  public String getWriteErrors()
  {
    return write_errs;
  }

  public String getReadTime()
  {
    return read_time;
  }

  public String getWriteTime()
  {
    return write_time;
  }

  public String getMountStatus()
  {
    return mount_status;
  }

  public String getHeaderStatus()
  {
    return header_status;
  }

  public String getModeStatus()
  {
    return mode_status;
  }

  public String getState()
  {
    return state;
  }

  public String getMountDate()
  {
    return mount_date;
  }

  public String getCreateDate()
  {
    return create_date;
  }

  public String getTotalGB()
  {
    return total_gb;
  }

  public String getFreeGB()
  {
    return free_gb;
  }

  public String getAvgRespTime()
  {
    return avg_resp;
  }

  public String getAvgThroughput()
  {
    return throughput;
  }

  /**
   * Parses reads and writes as ints and returns their sum as a string, for example "120" and "30"
   * give "150". A null or non-integer value throws NumberFormatException, and a sum above
   * Integer.MAX_VALUE wraps negative.
   */
  public String getTotalIO()
  {
    return String.valueOf(Integer.parseInt(reads) + Integer.parseInt(writes));
  }
}
