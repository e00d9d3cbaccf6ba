// Stands in for Forge's ExistingFileHelper (it checks nothing here).
package net.minecraftforge.common.data;

public class ExistingFileHelper {
}
