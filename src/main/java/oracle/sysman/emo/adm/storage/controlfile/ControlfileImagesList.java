package oracle.sysman.emo.adm.storage.controlfile;

import java.util.Vector;

// helps handle a dynamic list of ControlfileImages with add, remove
public class ControlfileImagesList extends Vector implements Cloneable
{
  public ControlfileImagesList()
  {
  }
  
  // ControlfileImage is a bean
  public static ControlfileImage createAnImage()
  {
    return new ControlfileImage();
  }
  
  public void addImage(ControlfileImage image)
  {
    addElement(image);
  }
  
  public ControlfileImage imageAtIndex(int index)
  {
    // An index at or past the end gives null, but a negative index still throws from elementAt.
    if (index < size())
    {
      return (ControlfileImage)elementAt(index);
    }
    else
    {
      return null;
    }
  }
  
  public void removeAllImages()
  {
    removeAllElements();
  }
  
  public Object clone()
  {
    // Makes a deep copy: each image is a new object, so edits to a clone's images leave the
    // original alone. The strings themselves are shared. Because the clone is built with the
    // constructor, it is always a plain ControlfileImagesList.
    ControlfileImagesList clone = new ControlfileImagesList();
    for (int index = 0; index < size(); index++)
    {
      // get the images to copy
      ControlfileImage copyToImage = new ControlfileImage();
      ControlfileImage copyFromImage = imageAtIndex(index);
      // copy the image
      copyToImage.m_name = copyFromImage.m_name;
      copyToImage.m_filepath = copyFromImage.m_filepath;
      copyToImage.m_status = copyFromImage.m_status;
      // add the image
      clone.addImage(copyToImage);
    }
    return clone;
  }
  
  /**
   * Return a String representation of all the attributes in this class.
   */
  public String
  toString()
  {
    String output = "ControlfileImagesList : \n";
    for (int index = 0; index < size(); index++)
    {
      ControlfileImage image = imageAtIndex(index);
      output = output + "  " + image + "\n";
    }
    return output;
  }
}
