package torteVex;

public class SearchPublic {
	
	public String wordFinder(String singleLine) //Find the first word
	{
		String firstWord = "";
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
		firstWord = textSearch;
		return firstWord;
	}

	public String trimImport(String impStmt)
	{
		int len = impStmt.length(),i;
		String impWord, temp="";
		len--;	//To avoid ';'
		for(i=7;i<len;i++){
			temp = temp + impStmt.charAt(i);
		}
	    impWord = temp;
		return impWord;
	}

}
