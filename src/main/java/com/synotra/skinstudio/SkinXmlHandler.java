/*
 * SAX handler that fills a SkinListAdapter's keys and labels from the title elements of a category
 * or skin XML asset.
 */
package com.synotra.skinstudio;

import org.xml.sax.Attributes;
import org.xml.sax.helpers.DefaultHandler;

class SkinXmlHandler extends DefaultHandler
{
    final String category;
    final SkinListAdapter adapter;

    SkinXmlHandler(SkinListAdapter adapter,String category)
    {
        super();
        this.adapter=adapter;
        this.category=category;
    }

    @Override
    public void endElement(String uri, String localName, String qName)
    {

    }

    @Override
    public void startElement(String uri, String localName, String name, Attributes atts)
    {
        // Element names are matched case-insensitively, and every element other than title is
        // ignored.
        if (name.equalsIgnoreCase("title"))
        {
            if (category.equals("category"))
            {
                adapter.keys.add(atts.getValue("name"));
            }
            else
            {
                // In skin mode each title needs a catname attribute; entries of other categories
                // are skipped.
                if (atts.getValue("catname").equals(category))
                {
                    String key = atts.getValue("img");
                    // Strips the last extension, so img "hat.png" gives key "hat"; a value with no
                    // dot makes lastIndexOf return -1 and substring throw.
                    adapter.keys.add(key.substring(0, key.lastIndexOf('.')));
                    // keys and labels are appended together so that their indexes stay aligned.
                    adapter.labels.add(atts.getValue("name"));
                }
            }
        }
    }
}
