/*
 * Icon identified by a file name string, which getFile returns unchanged.
 */
package unnamed;

public class SvgIcon extends Icon
{
  public SvgIcon(String file)
  {
    this.file = file;
  }
  
  public String getFile()
  {
    return file;
  }
}
