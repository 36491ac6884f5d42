/**
    This file holds the evaluated version string for the built JAR.
*/
public class What 
{
	  public static void main(String[] argv)
		{
      // The three "@(#)" lines carry the build identity; each line is printed unchanged, so any
      // edit alters the reported version.
      System.out.println("@(#)/repo/cpp.sub.3/control/control_dm/swmanagement_mao_conv_aue_lm swmanagement_aueconverter jvm\n@(#)CXC1723342 R108AX1 2022-04-21 14:24:40 CEST 0a78c577-c7931510-4d08\n@(#)git-rev:04da59200b07adca09587353ebcf1dff391828ca");
    }
}
