/*
 * Small string helpers for lines of Java source.
 */
package torteVex;

public class SearchPublic {
	
	public String wordFinder(String singleLine) //Find the first word
	{
		// Returns the characters before the first space; a line that is empty or starts with a
		// space gives an empty string.
		int len=singleLine.length(),i;
		len--;
		String textSearch="";
		for(i=0;i<=len;i++)
		{
			if(singleLine.charAt(i)==' ')
			{	break;	}
			else
			{	textSearch = textSearch + singleLine.charAt(i);	}
		}
		return textSearch;
	}

	public String trimImport(String impStmt)
	{
		int len = impStmt.length(),i;
		String impWord="";
		len--;	//To avoid ';'
		// Skips the 7 characters of "import " and the last character, so "import java.util.List;"
		// gives "java.util.List".
		for(i=7;i<len;i++){
			impWord = impWord + impStmt.charAt(i);
		}
		return impWord;
	}

}
