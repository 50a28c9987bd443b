/*
 * Checks the acknowledgement summary download through the storage access framework, using a
 * documents provider the test defines. PickedFolder, registered under the "picked.docs" authority,
 * backs each document it creates with a file in a temporary directory, so the test can read what
 * the app wrote. The test taps download and answers the folder-picker request with a tree URI on
 * that authority. It then waits for the chooser the app starts and maps the view intent's document
 * back to a file. Finally it checks the file name pattern, the PDF header and trailer, both lots'
 * lines and that the permission for the tree was persisted.
 */
package com.dalvara.sfa.ui.dsr_inventory.acknowledge

import android.app.Activity
import android.content.ContentProvider
import android.content.ContentValues
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.provider.DocumentsContract
import android.view.View
import com.dalvara.sfa.R
import com.dalvara.sfa.prepareHost
import com.dalvara.sfa.signIn
import com.dalvara.sfa.startBackend
import com.dalvara.sfa.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.nio.file.Files

/** The seller downloads the acknowledgement summary into a folder picked in the system picker: a PDF listing both lots lands there and is offered for viewing. */
@RunWith(RobolectricTestRunner::class)
class AcknowledgementDownloadJobTest {
    /** The picked folder as the system's documents provider serves it: a document made in it is a file of dir. */
    class PickedFolder : ContentProvider() {
        /**
         * Each provider instance gets its own new temporary directory; nothing here deletes it
         * afterwards.
         */
        val dir: File = Files.createTempDirectory("picked").toFile()
        /**
         * Answers the resolver call used to create a document. It returns a document URI under the
         * given tree whose id is the requested display name, so creating "X.pdf" in tree
         * "Download" gives document id "X.pdf". The method name and MIME type are ignored, and
         * extras!! throws when a call brings no extras.
         */
        override fun call(method: String, arg: String?, extras: Bundle?) = Bundle().apply {
            putParcelable(DocumentsContract.EXTRA_URI, DocumentsContract.buildDocumentUriUsingTree(extras!!.getParcelable(DocumentsContract.EXTRA_URI),
                extras.getString(DocumentsContract.Document.COLUMN_DISPLAY_NAME)))
        }
        /**
         * Opens the file named by the document id inside dir, with a mode string such as "w" or
         * "rw" turned into ParcelFileDescriptor flags. This is where the app's PDF bytes are
         * written.
         */
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor =
            ParcelFileDescriptor.open(File(dir, DocumentsContract.getDocumentId(uri)), ParcelFileDescriptor.parseMode(mode))
        /**
         * The flow needs no other operation, so the rest report success or return null or zero
         * rows.
         */
        override fun onCreate() = true
        override fun query(u: Uri, p: Array<String>?, s: String?, a: Array<String>?, o: String?) = null
        override fun getType(uri: Uri) = null
        override fun insert(uri: Uri, values: ContentValues?) = null
        override fun delete(uri: Uri, s: String?, a: Array<String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<String>?) = 0
    }

    @Test
    fun summaryPdfLandsInPickedFolder() {
        val server = startBackend()
        try {
            prepareHost()
            server.signIn()
            // create("picked.docs") registers the provider under the authority that the tree URI
            // below must use.
            val folder = Robolectric.buildContentProvider(PickedFolder::class.java).create("picked.docs").get()
            val screen = Robolectric.buildActivity(ReceiveStockToAcknowledgeActivity::class.java).setup().get()
            screen.findViewById<View>(R.id.btnDownload).performClick()
            // No folder is granted yet: the picker opens and the user picks Download.
            val picker = shadowOf(screen).nextStartedActivityForResult.intent
            // No folder is granted at the start of the test, so the first started-for-result
            // intent must be the tree picker.
            assertEquals("android.intent.action.OPEN_DOCUMENT_TREE", picker.action)
            val tree = DocumentsContract.buildTreeDocumentUri("picked.docs", "Download")
            shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, Intent().setData(tree))
            // The written PDF is offered to a viewer.
            val chooser = waitFor { shadowOf(screen).nextStartedActivity?.takeIf { it.action == Intent.ACTION_CHOOSER } }
            val view = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
            assertEquals("application/pdf", view.type)
            // The document id is the display name chosen in call(), so it names the file inside
            // dir.
            val file = File(folder.dir, DocumentsContract.getDocumentId(view.data))
            // Expects "Acknowledgement_Summary_", then exactly fourteen digits, then ".pdf".
            assertTrue(file.name, file.name.matches(Regex("Acknowledgement_Summary_\\d{14}\\.pdf")))
            // ISO-8859-1 decodes every byte, so the binary parts of the PDF cannot make the read
            // fail.
            val pdf = file.readText(Charsets.ISO_8859_1)
            assertTrue(pdf, pdf.startsWith("%PDF-") && pdf.trimEnd().endsWith("%%EOF"))
            // PDF text strings begin with "(", so these match each lot's line as drawn text,
            // including the two spaces after the lot id.
            assertTrue(pdf, pdf.contains("(LOT-2001  from Mirpur Distribution") && pdf.contains("(LOT-2002  from Mirpur Distribution"))
            // Exactly one persisted permission must exist, and it must be for the picked tree.
            assertEquals(listOf(tree), screen.contentResolver.persistedUriPermissions.map { it.uri })
        } finally {
            server.stop()
        }
    }
}
