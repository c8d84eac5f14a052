package oracle.sysman.util.jdk;

public class SortedList
{
}
