/*
 * Stand-in for the maker's chart library GIFEncoder (oracle.charts.codec): writes an image as a
 * GIF to a stream through javax.imageio.
 */
package oracle.charts.codec;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;

public class GIFEncoder
{
    private OutputStream m_out;

    public GIFEncoder(OutputStream out)
    {
        m_out = out;
    }

    public void encode(BufferedImage image) throws IOException
    {
        if (!ImageIO.write(image, "gif", m_out))
            throw new IOException("No GIF writer for this image");
        m_out.flush();
    }
}
