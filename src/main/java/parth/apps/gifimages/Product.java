/*
 * Holds one grid entry: an id, a name that the list parsers fill with an image address, and a
 * download count.
 */
package parth.apps.gifimages;

/**
 * This class will define data of each grid cell.
 */
public class Product {

  private int    id;
  private String name;
  private int    downloadCount;

  public Product() {

  }

  public Product(int id, String name, int downloadCount) {
    this.id = id;
    this.name = name;
    this.downloadCount = downloadCount;
  }

  public int getId() {
    return id;
  }

  public void setDownloadCount(int downloadCount) {
    this.downloadCount = downloadCount;
  }

  public String getName() {
    return name;
  }

  public int getDownloadCount() {
    return downloadCount;
  }

  /**
   * Equality compares only the class and id; name and download count are ignored.
   */
  @Override
  public boolean equals(Object obj) {
    if (this == obj) return true;
    if (obj == null) return false;
    if (getClass() != obj.getClass()) return false;
    Product other = (Product) obj;
    if (id != other.id) return false;
    return true;
  }

  @Override
  public String toString() {
    // The download count is printed under the label flag.
    return "Product [id=" + id + ", name=" + name + ", flag=" + downloadCount + "]";
  }
}
