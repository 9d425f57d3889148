package unnamed;

// An icon drawn from an SVG file of the program's resources.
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
